// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect;

import java.util.ArrayList;
import java.util.List;

/**
 * Several stack changes that {@link Navigator#chain(NavigationChain)} applies in order, showing only
 * the screen that ends on top.
 */
public class NavigationChain {

    static final int BACK = 0;
    static final int BACK_TO_ROOT = 1;
    static final int PUSH = 2;
    static final int REPLACE = 3;

    static class Step {
        final int type;
        final StackablePath path;

        Step(int type, StackablePath path) {
            this.type = type;
            this.path = path;
        }
    }

    final List<Step> steps = new ArrayList<>();

    /**
     * Removes the top entry (never the root).
     */
    public NavigationChain back() {
        steps.add(new Step(BACK, null));
        return this;
    }

    /**
     * Removes every entry above the root.
     */
    public NavigationChain backToRoot() {
        steps.add(new Step(BACK_TO_ROOT, null));
        return this;
    }

    public NavigationChain push(StackablePath path) {
        steps.add(new Step(PUSH, path));
        return this;
    }

    /**
     * Puts the path in place of the top entry (the root too).
     */
    public NavigationChain replace(StackablePath path) {
        steps.add(new Step(REPLACE, path));
        return this;
    }
}
