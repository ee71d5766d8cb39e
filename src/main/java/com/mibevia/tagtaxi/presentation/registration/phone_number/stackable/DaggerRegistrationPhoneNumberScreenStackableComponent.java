/*
 * Connects a phone-number registration view to its presenter. The Builder collects a Module and
 * the parent MainActivityComponent, and build() rejects either one if it is missing. initialize()
 * then chains providers: UserManager, ProxyManager and MainActivityPresenter are each fetched from
 * the parent component on request and passed to the module's presenter factory, and DoubleCheck
 * caches the resulting presenter. inject() hands that cached presenter to a view through the
 * view's members injector, so both setters and build() must run before inject is usable.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenView;
import com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistrationPhoneNumberScreenStackableComponent
        implements RegistrationPhoneNumberScreenStackableComponent {
  /**
   * These providers are assigned once, in initialize(), and are not final because they are set
   * after construction.
   */
  private Provider<UserManager> userManagerProvider;
  private Provider<ProxyManager> proxyHelperProvider;
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private Provider<RegistrationPhoneNumberScreenPresenter> providesPresenterProvider;
  private MembersInjector<RegistrationPhoneNumberScreenView>
      registrationPhoneNumberScreenViewMembersInjector;

  private DaggerRegistrationPhoneNumberScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.userManagerProvider =
        new Factory<UserManager>() {
          // The parent component is captured when initialize() runs, but get() asks it again on
          // every call, so this provider caches nothing; a null from the parent becomes a
          // NullPointerException with the message below.
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.userManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.proxyHelperProvider =
        new Factory<ProxyManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public ProxyManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.proxyHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mainActivityPresenterProvider =
        new Factory<MainActivityPresenter>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public MainActivityPresenter get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.mainActivityPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck makes the presenter be built once per component and reused by every later
    // inject; without it each inject would create a new presenter. The three parent providers must
    // already be assigned here because they are passed by reference.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            RegistrationPhoneNumberScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module,
                userManagerProvider,
                proxyHelperProvider,
                mainActivityPresenterProvider));
    // This must follow the presenter provider's assignment, since the injector is created around
    // that provider.
    this.registrationPhoneNumberScreenViewMembersInjector =
        RegistrationPhoneNumberScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(RegistrationPhoneNumberScreenView view) {
    // Every view injected through the same component instance receives the same cached presenter.
    registrationPhoneNumberScreenViewMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private RegistrationPhoneNumberScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    /**
     * Both inputs are checked before construction; for example, setting only module() throws
     * IllegalStateException naming MainActivityComponent.
     */
    public RegistrationPhoneNumberScreenStackableComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            RegistrationPhoneNumberScreenStackable.Module.class.getCanonicalName()
                + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationPhoneNumberScreenStackableComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build(); calling a
     * setter twice keeps the last value.
     */
    public Builder module(RegistrationPhoneNumberScreenStackable.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
