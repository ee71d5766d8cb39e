// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect.view;

import android.animation.AnimatorSet;

/**
 * Implemented by a view that wants to know when it comes on screen.
 */
public interface HandlesViewTransition {

    /**
     * Called once the view is shown. The set is null when there is no animation (always, here).
     */
    void onViewTransition(AnimatorSet set);
}
