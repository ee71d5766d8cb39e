// Stand-in replacement for the outside navigation library "architect" (mortar-architect, robot part),
// written from this project's callers.
package architect.robot;

import android.content.Context;

/**
 * Name under which each Mortar scope keeps its Dagger component.
 */
public class DaggerService {

    public static final String SERVICE_NAME = DaggerService.class.getName();

    /**
     * Returns the component of the nearest scope of the context (through getSystemService).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context) {
        //noinspection ResourceType
        return (T) context.getSystemService(SERVICE_NAME);
    }
}
