/*
 * Builds the dependency graph for the registration information screen. The Builder collects a
 * Module and the parent MainActivityComponent, and build() refuses to go on until both are set.
 * initialize then wires providers so that UserManager and MainActivityPresenter are fetched from
 * the parent component, while the presenter is built by the module's factory and cached. inject
 * hands that cached presenter to a RegistrationInformationScreenView through its members injector.
 */
package com.mibevia.tagtaxi.presentation.registration.information.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.information.RegistrationInformationScreenPresenter;
import com.mibevia.tagtaxi.presentation.registration.information.RegistrationInformationScreenView;
import com.mibevia.tagtaxi.presentation.registration.information.RegistrationInformationScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistrationInformationScreenStackableComponent implements RegistrationInformationScreenStackableComponent {
  private Provider<UserManager> userManagerProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() runs the module method and every later get()
   * returns that same presenter, making all views injected by this component share one presenter.
   */
  private Provider<RegistrationInformationScreenPresenter> providesPresenterProvider;

  private MembersInjector<RegistrationInformationScreenView> registrationInformationScreenViewMembersInjector;

  private DaggerRegistrationInformationScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Asks the parent component on each get() instead of taking a value now; a null answer makes
    // checkNotNull throw NullPointerException with the message below.
    this.userManagerProvider = new Factory<UserManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public UserManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.userManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same delegation as the UserManager provider, applied to the parent's MainActivityPresenter.
    this.mainActivityPresenterProvider = new Factory<MainActivityPresenter>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public MainActivityPresenter get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.mainActivityPresenter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Must come after the two parent-backed providers are assigned, because the factory captures
    // those fields as they are at this point.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            RegistrationInformationScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module, userManagerProvider, mainActivityPresenterProvider));
    // Built last because it captures providesPresenterProvider, which must already be set.
    this.registrationInformationScreenViewMembersInjector =
        RegistrationInformationScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(RegistrationInformationScreenView registrationInformationScreenView) {
    registrationInformationScreenViewMembersInjector.injectMembers(registrationInformationScreenView);
  }

  public static final class Builder {
    private RegistrationInformationScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    public RegistrationInformationScreenStackableComponent build() {
      // A builder used without module(...) or mainActivityComponent(...) fails here with
      // IllegalStateException naming the missing type, rather than later during injection.
      if (module == null) {
        throw new IllegalStateException(
            RegistrationInformationScreenStackable.Module.class.getCanonicalName()
                + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationInformationScreenStackableComponent(this);
    }

    public Builder module(RegistrationInformationScreenStackable.Module module) {
      // Rejects null at once, so the checks in build() can only trip when a setter was never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
