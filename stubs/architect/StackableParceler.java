// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect;

import android.os.Parcelable;

/**
 * Turns paths into Parcelables and back, so the navigator can keep its stack in a saved state.
 */
public interface StackableParceler {

    Parcelable wrap(StackablePath path);

    StackablePath unwrap(Parcelable parcelable);
}
