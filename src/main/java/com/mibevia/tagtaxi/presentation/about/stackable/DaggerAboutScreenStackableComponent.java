/*
 * Wires the About screen's dependencies. The Builder collects a MainActivityComponent and a
 * module, both required, and build passes them to initialize. There a provider fetches
 * MainActivityPresenter from the parent component, the module factory turns it into an
 * AboutScreenPresenter, and a members injector for AboutScreenView is built on that presenter
 * provider. Because the presenter provider is wrapped in DoubleCheck, one component instance
 * creates the presenter once and every later inject reuses it.
 */
package com.mibevia.tagtaxi.presentation.about.stackable;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.about.AboutScreenPresenter;
import com.mibevia.tagtaxi.presentation.about.AboutScreenView;
import com.mibevia.tagtaxi.presentation.about.AboutScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutScreenStackableComponent implements AboutScreenStackableComponent {
  private MembersInjector<AboutScreenView> aboutScreenViewMembersInjector;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<AboutScreenPresenter> providesPresenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerAboutScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Asks the parent component on every get and rejects a null presenter.
    this.mainActivityPresenterProvider =
        new Factory<MainActivityPresenter>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public MainActivityPresenter get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.mainActivityPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck creates the presenter on first request and returns that same instance
    // afterwards.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            AboutScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module, mainActivityPresenterProvider));

    // Must follow the assignment above, since the presenter provider is captured here.
    this.aboutScreenViewMembersInjector =
        AboutScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(AboutScreenView aboutScreenView) {
    aboutScreenViewMembersInjector.injectMembers(aboutScreenView);
  }

  public static final class Builder {
    private AboutScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    public AboutScreenStackableComponent build() {
      // Both inputs are mandatory; a missing one fails here rather than at injection time.
      if (module == null) {
        throw new IllegalStateException(AboutScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutScreenStackableComponent(this);
    }

    public Builder module(AboutScreenStackable.Module module) {
      // checkNotNull throws on a null argument, so these setters never store null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
