package com.mibevia.tagtaxi.presentation;

import android.animation.AnimatorSet;
import android.content.Context;

import architect.view.HandlesBack;
import architect.view.HandlesViewTransition;
import architect.view.HasPresenter;

/**
 * Custom wrapper of {@link architect.commons.view.PresentedScrollView} that provides view-transitions and back
 * events.
 *
 * @param <T> The presenter that's associated with the view.
 */
public abstract class PresentedScrollView<T extends AbstractPresenter> extends architect.commons.view.PresentedScrollView<T> implements HandlesBack, HandlesViewTransition, HasPresenter<T> {
    public PresentedScrollView(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // takeView runs after super on every attach. onViewAttachedToWindow follows it, so
        // getView() is already set there.
        presenter.takeView(this);
        presenter.onViewAttachedToWindow();
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed. The presenter hides the keyboard and loading view before
        // popping.
        presenter.goBack();

        return true;
    }

    @Override
    public void onViewTransition(AnimatorSet set) {
    }

    /**
     * Getter for protected presenter field.
     *
     * @return The presenter associated with the view.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T getPresenter() {
        return presenter;
    }
}
