// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import mortar.MortarScope;

/**
 * One screen (or modal) that the {@link Navigator} can stack. Each path gets a child Mortar scope of
 * its own, configured here, and builds its view with a context that answers from that scope.
 */
public interface StackablePath {

    /**
     * Adds this path's services to the builder of its scope. The parent is the navigator's scope, so
     * services of the activity scope are found through it.
     */
    void configureScope(MortarScope.Builder builder, MortarScope parentScope);

    /**
     * Builds the view. The context answers getSystemService from this path's scope.
     */
    View createView(Context context, ViewGroup parent);
}
