// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect.view;

/**
 * Implemented by a view that wants the back key before the navigator goes back.
 */
public interface HandlesBack {

    /**
     * @return true when the view handled the back key, false to let the navigator go back.
     */
    boolean onBackPressed();
}
