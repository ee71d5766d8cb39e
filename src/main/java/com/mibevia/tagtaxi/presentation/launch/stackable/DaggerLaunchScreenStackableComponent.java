/*
 * Wires the launch screen's dependencies. The builder collects the module and the parent
 * MainActivityComponent. initialize chains a provider of the parent's presenter into the module's
 * presenter factory, and inject hands each view that presenter. The presenter provider is wrapped
 * in DoubleCheck, so every view injected through one component instance shares a single
 * LaunchScreenPresenter. build throws IllegalStateException unless both setters were called first.
 */
package com.mibevia.tagtaxi.presentation.launch.stackable;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.launch.LaunchScreenPresenter;
import com.mibevia.tagtaxi.presentation.launch.LaunchScreenView;
import com.mibevia.tagtaxi.presentation.launch.LaunchScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLaunchScreenStackableComponent
    implements LaunchScreenStackableComponent {
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<LaunchScreenPresenter> providesPresenterProvider;

  private MembersInjector<LaunchScreenView> launchScreenViewMembersInjector;

  private DaggerLaunchScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.mainActivityPresenterProvider =
        new Factory<MainActivityPresenter>() {
          // The parent component is captured once when this factory is created. Each get asks it
          // again for the presenter, and a null answer throws NullPointerException through
          // Preconditions.checkNotNull.
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public MainActivityPresenter get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.mainActivityPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter the factory makes, so the main presenter is fetched
    // only on that first request.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            LaunchScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module, mainActivityPresenterProvider));

    this.launchScreenViewMembersInjector =
        LaunchScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(LaunchScreenView launchScreenView) {
    launchScreenViewMembersInjector.injectMembers(launchScreenView);
  }

  public static final class Builder {
    private LaunchScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    public LaunchScreenStackableComponent build() {
      // Both checks run in build, so leaving out either dependency fails here instead of at the
      // first injection.
      if (module == null) {
        throw new IllegalStateException(
            LaunchScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLaunchScreenStackableComponent(this);
    }

    public Builder module(LaunchScreenStackable.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
