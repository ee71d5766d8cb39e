// Stand-in replacement for the outside navigation library "architect" (mortar-architect, commons part),
// written from this project's callers.
package architect.commons.view;

import android.content.Context;
import android.widget.LinearLayout;

import mortar.ViewPresenter;

/**
 * LinearLayout whose presenter takes it as its view while it is attached to a window.
 *
 * @param <T> The presenter, injected into {@link #presenter} before the view is attached.
 */
public abstract class PresentedLinearLayout<T extends ViewPresenter> extends LinearLayout {

    protected T presenter;

    public PresentedLinearLayout(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.takeView(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDetachedFromWindow() {
        presenter.dropView(this);
        super.onDetachedFromWindow();
    }
}
