/*
 * Builds the dependency graph for the registration credentials screen. A Builder collects a module
 * and the parent MainActivityComponent, initialize wires providers from them, and inject hands a
 * view its presenter. UserManager and MainActivityPresenter are fetched from the parent component
 * on every request, while the presenter is created once through the module and then reused. Both
 * Builder inputs must be set before build, and inject relies on initialize having run in the
 * constructor.
 */
package com.mibevia.tagtaxi.presentation.registration.credentials.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.credentials.RegistrationCredentialsScreenPresenter;
import com.mibevia.tagtaxi.presentation.registration.credentials.RegistrationCredentialsScreenView;
import com.mibevia.tagtaxi.presentation.registration.credentials.RegistrationCredentialsScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistrationCredentialsScreenStackableComponent implements RegistrationCredentialsScreenStackableComponent {
  private Provider<UserManager> userManagerProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<RegistrationCredentialsScreenPresenter> providesPresenterProvider;

  private MembersInjector<RegistrationCredentialsScreenView> registrationCredentialsScreenViewMembersInjector;

  private DaggerRegistrationCredentialsScreenStackableComponent(Builder builder) {  
    // Only checked when assertions are enabled; Builder.build is the only caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each get asks the parent component again, so the user manager is never cached here. A null
    // from the parent becomes a NullPointerException with this message.
    this.userManagerProvider = new Factory<UserManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public UserManager get() {  
        return Preconditions.checkNotNull(
            mainActivityComponent.userManager(),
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
    // DoubleCheck memoizes the first presenter the module makes, so every view injected by this
    // component instance shares that one presenter. The two parent providers must already be
    // assigned, which is why this step comes after them.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            RegistrationCredentialsScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module, this.userManagerProvider, this.mainActivityPresenterProvider));
    this.registrationCredentialsScreenViewMembersInjector =
        RegistrationCredentialsScreenView_MembersInjector.create(this.providesPresenterProvider);
  }

  @Override
  public void inject(RegistrationCredentialsScreenView view) {  
    registrationCredentialsScreenViewMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private RegistrationCredentialsScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {  
    }

    public RegistrationCredentialsScreenStackableComponent build() {  
      // Both inputs are required. build fails with an IllegalStateException naming the missing
      // type, rather than leaving the error for the first injection.
      if (module == null) {  
        throw new IllegalStateException(
            RegistrationCredentialsScreenStackable.Module.class.getCanonicalName()
                + " must be set");
      }
      if (mainActivityComponent == null) {  
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationCredentialsScreenStackableComponent(this);
    }

    public Builder module(RegistrationCredentialsScreenStackable.Module module) {  
      // Passing null fails here with a NullPointerException rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
