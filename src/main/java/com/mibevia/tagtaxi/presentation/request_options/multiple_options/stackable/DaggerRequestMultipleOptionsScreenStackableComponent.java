/*
 * Dagger component for the multiple-options screen. Its Builder takes the screen's Module and the
 * parent MainActivityComponent. initialize then chains three providers. The main activity
 * presenter is asked from the parent component on each request. The screen presenter is built by
 * the Module with it and cached by DoubleCheck. The members injector uses that cached provider to
 * set the view's presenter when inject is called.
 */
package com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.multiple_options.RequestMultipleOptionsScreenPresenter;
import com.mibevia.tagtaxi.presentation.request_options.multiple_options.RequestMultipleOptionsScreenView;
import com.mibevia.tagtaxi.presentation.request_options.multiple_options.RequestMultipleOptionsScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRequestMultipleOptionsScreenStackableComponent
        implements RequestMultipleOptionsScreenStackableComponent {
    /**
     * Reads through to the parent component; it keeps no presenter of its own.
     */
    private Provider<MainActivityPresenter> mainActivityPresenterProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get from this
     * component returns the same one.
     */
    private Provider<RequestMultipleOptionsScreenPresenter> providesPresenterProvider;

    private MembersInjector<RequestMultipleOptionsScreenView>
    requestMultipleOptionsScreenViewMembersInjector;

    private DaggerRequestMultipleOptionsScreenStackableComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The anonymous factory copies the parent component from the builder once, when it is
        // created.
        this.mainActivityPresenterProvider =
                new Factory<MainActivityPresenter>() {
                    private final MainActivityComponent mainActivityComponent =
                            builder.mainActivityComponent;

                    @Override
                    public MainActivityPresenter get() {
                        // The parent's method is not marked nullable, so if it returns null this
                        // throws with the message given here.
                        return Preconditions.checkNotNull(
                                mainActivityComponent.mainActivityPresenter(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Must come after mainActivityPresenterProvider, which it takes as its dependency.
        this.providesPresenterProvider =
                DoubleCheck.provider(
                        RequestMultipleOptionsScreenStackable_Module_ProvidesPresenterFactory.create(
                                builder.module, mainActivityPresenterProvider));

        // Depends on providesPresenterProvider, so it is wired last.
        this.requestMultipleOptionsScreenViewMembersInjector =
                RequestMultipleOptionsScreenView_MembersInjector.create(providesPresenterProvider);
    }

    @Override
    public void inject(RequestMultipleOptionsScreenView requestMultipleOptionsScreenView) {
        // Every view injected through this component gets the same cached presenter.
        requestMultipleOptionsScreenViewMembersInjector.injectMembers(
                requestMultipleOptionsScreenView);
    }

    public static final class Builder {
        private RequestMultipleOptionsScreenStackable.Module module;

        private MainActivityComponent mainActivityComponent;

        private Builder() {}

        public RequestMultipleOptionsScreenStackableComponent build() {
            // Both the module and the parent component are required. They are checked in this
            // order, and the IllegalStateException names the missing type.
            if (module == null) {
                throw new IllegalStateException(
                        RequestMultipleOptionsScreenStackable.Module.class.getCanonicalName()
                                + " must be set");
            }
            if (mainActivityComponent == null) {
                throw new IllegalStateException(
                        MainActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRequestMultipleOptionsScreenStackableComponent(this);
        }

        public Builder module(RequestMultipleOptionsScreenStackable.Module module) {
            // Null is rejected when the setter is called, so build's null checks only catch a
            // setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
            this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
            return this;
        }
    }
}
