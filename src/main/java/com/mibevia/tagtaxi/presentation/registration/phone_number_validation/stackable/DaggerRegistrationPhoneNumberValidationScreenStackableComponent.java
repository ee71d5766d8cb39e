/*
 * Builds this screen's Dagger graph on top of the main activity's component. Three factories
 * forward requests for the user manager, proxy manager and main presenter to that parent
 * component, rejecting null on each get. The presenter factory built from them is wrapped in
 * DoubleCheck, so one presenter is created lazily and reused for the life of this component. The
 * members injector hands that cached provider to every injected view. The Builder needs both the
 * module and the parent component, and build throws IllegalStateException naming whichever is
 * missing.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number_validation.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenView;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistrationPhoneNumberValidationScreenStackableComponent implements RegistrationPhoneNumberValidationScreenStackableComponent {
  private Provider<ProxyManager> proxyHelperProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  /**
   * Holds the DoubleCheck wrapper, so every view injected by this component gets the same
   * presenter instance.
   */
  private Provider<RegistrationPhoneNumberValidationScreenPresenter> providesPresenterProvider;

  private MembersInjector<RegistrationPhoneNumberValidationScreenView> registrationPhoneNumberValidationScreenViewMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerRegistrationPhoneNumberValidationScreenStackableComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Each factory copies the parent reference at initialize time, so later calls to the builder's
    // setters do not change this component.
    this.userManagerProvider = new Factory<UserManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public UserManager get() {
        // The parent is asked on every get, with no caching here; a null answer throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
            mainActivityComponent.userManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.proxyHelperProvider = new Factory<ProxyManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public ProxyManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.proxyHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.mainActivityPresenterProvider = new Factory<MainActivityPresenter>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public MainActivityPresenter get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.mainActivityPresenter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The three providers are read here and captured by the factory, so they must be assigned
    // above. Had they been null, the factory's asserts or its first get would fail.
    this.providesPresenterProvider = DoubleCheck.provider(RegistrationPhoneNumberValidationScreenStackable_Module_ProvidesPresenterFactory.create(builder.module, userManagerProvider, proxyHelperProvider, mainActivityPresenterProvider));
    // Built last because it captures the cached presenter provider just assigned.
    this.registrationPhoneNumberValidationScreenViewMembersInjector = RegistrationPhoneNumberValidationScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(RegistrationPhoneNumberValidationScreenView registrationPhoneNumberValidationScreenView) {  
    // Sets the view's presenter from the cached provider; the view's constructor calls this before
    // inflating its layout.
    registrationPhoneNumberValidationScreenViewMembersInjector.injectMembers(registrationPhoneNumberValidationScreenView);
  }

  private Provider<UserManager> userManagerProvider;

  public static final class Builder {
    private RegistrationPhoneNumberValidationScreenStackable.Module module;
  
    private MainActivityComponent mainActivityComponent;
  
    private Builder() {  
    }
  
    public RegistrationPhoneNumberValidationScreenStackableComponent build() {  
      // Both inputs are mandatory; the check names the missing class so the misconfiguration is
      // clear at scope creation.
      if (module == null) {
        throw new IllegalStateException(RegistrationPhoneNumberValidationScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationPhoneNumberValidationScreenStackableComponent(this);
    }
  
    public Builder module(RegistrationPhoneNumberValidationScreenStackable.Module module) {  
      // Null is rejected right away, not at build, so the failing call is the one in the stack
      // trace.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
