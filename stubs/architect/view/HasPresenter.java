// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect.view;

import mortar.ViewPresenter;

/**
 * Implemented by a view to expose its presenter; the navigator hands results to it.
 */
public interface HasPresenter<T extends ViewPresenter> {

    T getPresenter();
}
