/*
 * Builds the dependency graph for the profile screen's scope on top of a parent
 * MainActivityComponent, and uses it to fill in a ProfileScreenView's presenter. The Builder must
 * receive both the module and the parent component before build(). initialize() then wires two
 * adapters that pull UserManager and MainActivityPresenter from the parent, feeds them to the
 * presenter factory, and wraps that factory so the component keeps a single presenter. inject()
 * passes the view to a members injector built around that single presenter provider.
 */
package com.mibevia.tagtaxi.presentation.profile.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.ProfileScreenPresenter;
import com.mibevia.tagtaxi.presentation.profile.ProfileScreenView;
import com.mibevia.tagtaxi.presentation.profile.ProfileScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileScreenStackableComponent implements ProfileScreenStackableComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() creates the presenter and every later call, for any
   * view injected by this component, returns that same instance.
   */
  private Provider<ProfileScreenPresenter> providesPresenterProvider;

  private MembersInjector<ProfileScreenView> profileScreenViewMembersInjector;

  private Provider<UserManager> userManagerProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private DaggerProfileScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached: each get() asks the parent component again, and a null answer fails with a
    // NullPointerException carrying the message below.
    this.userManagerProvider =
        new Factory<UserManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.userManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // Built after both parent adapters because the factory needs them; the module comes from the
    // builder, which build() guarantees is set.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            ProfileScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module, userManagerProvider, mainActivityPresenterProvider));

    this.profileScreenViewMembersInjector =
        ProfileScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(ProfileScreenView profileScreenView) {
    profileScreenViewMembersInjector.injectMembers(profileScreenView);
  }

  public static final class Builder {
    private ProfileScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing piece when either the module or the parent
     * component was never set; the two setters already reject null with a NullPointerException.
     */
    public ProfileScreenStackableComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ProfileScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileScreenStackableComponent(this);
    }

    public Builder module(ProfileScreenStackable.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
