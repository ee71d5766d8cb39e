/*
 * Dagger component for the sub-choice screen, built from a screen module and the parent
 * main-activity component. initialize wires three providers in order, and each step needs the one
 * before. First comes the main-activity presenter taken from the parent component, then the screen
 * presenter the module makes from it, then the view members injector that uses the screen
 * presenter. Because the screen presenter provider is wrapped in DoubleCheck, the first request
 * creates the presenter and every later inject on the same component gets that same instance. The
 * Builder refuses to build unless both the module and the parent component are set.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option.stackable;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.single_option.RequestSingleOptionScreenPresenter;
import com.mibevia.tagtaxi.presentation.request_options.single_option.RequestSingleOptionScreenView;
import com.mibevia.tagtaxi.presentation.request_options.single_option.RequestSingleOptionScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRequestSingleOptionScreenStackableComponent
    implements RequestSingleOptionScreenStackableComponent {
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<RequestSingleOptionScreenPresenter> providesPresenterProvider;

  private MembersInjector<RequestSingleOptionScreenView>
      requestSingleOptionScreenViewMembersInjector;

  private DaggerRequestSingleOptionScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainActivityPresenterProvider =
        new Factory<MainActivityPresenter>() {
          // The parent component is captured once here, but its presenter is asked for on every
          // get, and a null result throws rather than being passed on.
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public MainActivityPresenter get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.mainActivityPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first presenter, so every view injected by this component shares it.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            RequestSingleOptionScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module, mainActivityPresenterProvider));

    this.requestSingleOptionScreenViewMembersInjector =
        RequestSingleOptionScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(RequestSingleOptionScreenView requestSingleOptionScreenView) {
    requestSingleOptionScreenViewMembersInjector.injectMembers(requestSingleOptionScreenView);
  }

  public static final class Builder {
    private RequestSingleOptionScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    public RequestSingleOptionScreenStackableComponent build() {
      // The checks run in this order, so with both missing the message names the module.
      if (module == null) {
        throw new IllegalStateException(
            RequestSingleOptionScreenStackable.Module.class.getCanonicalName()
                + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRequestSingleOptionScreenStackableComponent(this);
    }

    public Builder module(RequestSingleOptionScreenStackable.Module module) {
      // Passing null throws at once, before build is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
