/*
 * Dagger component for the profile information screen. It builds the screen presenter from a
 * UserManager, a ProxyManager and a MainActivityPresenter taken from the parent
 * MainActivityComponent. The builder needs both a module and a parent component before build().
 * initialize() then chains providers: each parent-backed Factory calls the parent on every get(),
 * the presenter factory combines the three, and DoubleCheck keeps one presenter per component.
 * inject() passes the view to the members injector, which sets its presenter from that cached
 * provider.
 */
package com.mibevia.tagtaxi.presentation.profile.information.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.information.ProfileInformationScreenPresenter;
import com.mibevia.tagtaxi.presentation.profile.information.ProfileInformationScreenView;
import com.mibevia.tagtaxi.presentation.profile.information.ProfileInformationScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileInformationScreenStackableComponent implements ProfileInformationScreenStackableComponent {
  private Provider<UserManager> userManagerProvider;

  private Provider<ProxyManager> proxyHelperProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<ProfileInformationScreenPresenter> providesPresenterProvider;

  private MembersInjector<ProfileInformationScreenView> profileInformationScreenViewMembersInjector;

  private DaggerProfileInformationScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each Factory copies the parent reference into its own field when it is created, so the
    // builder is not needed after initialize(); a null from the parent method throws
    // NullPointerException on get().
    this.userManagerProvider = new Factory<UserManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public UserManager get() {
        return Preconditions.checkNotNull(
        mainActivityComponent.userManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.proxyHelperProvider = new Factory<ProxyManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public ProxyManager get() {
        return Preconditions.checkNotNull(
        mainActivityComponent.proxyHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.mainActivityPresenterProvider = new Factory<MainActivityPresenter>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public MainActivityPresenter get() {
        return Preconditions.checkNotNull(
        mainActivityComponent.mainActivityPresenter(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck makes the first get() build the presenter and every later get() return that same
    // object. For example, two views injected from one component share one presenter; without the
    // wrapper, each injection would create a new one.
    this.providesPresenterProvider = DoubleCheck.provider(ProfileInformationScreenStackable_Module_ProvidesPresenterFactory.create(builder.module, userManagerProvider, proxyHelperProvider, mainActivityPresenterProvider));

    // This must come after providesPresenterProvider is assigned, because create() captures that
    // provider.
    this.profileInformationScreenViewMembersInjector = ProfileInformationScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(ProfileInformationScreenView profileInformationScreenView) {
    profileInformationScreenViewMembersInjector.injectMembers(profileInformationScreenView);
  }

  public static final class Builder {
    private ProfileInformationScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Both setters reject null right away, so these checks catch only a setter that was never
     * called.
     */
    public ProfileInformationScreenStackableComponent build() {
      if (module == null) {
        throw new IllegalStateException(ProfileInformationScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileInformationScreenStackableComponent(this);
    }

    public Builder module(ProfileInformationScreenStackable.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
