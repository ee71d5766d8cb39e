/*
 * Builds the object graph for the favorite-addresses screen from a
 * FavoriteAddressesScreenStackable.Module and a parent MainActivityComponent. Three of the
 * parent's objects are wrapped in providers and fed to the module's presenter factory. The
 * presenter provider is wrapped in DoubleCheck, so one component builds at most one presenter and
 * hands it to every view it injects. Callers get a Builder from builder(), set both inputs, call
 * build(), and then call inject on each FavoriteAddressesScreenView.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.FavoriteAddressesScreenPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.FavoriteAddressesScreenView;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.FavoriteAddressesScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoriteAddressesScreenStackableComponent implements FavoriteAddressesScreenStackableComponent {
  private Provider<AddressManager> addressManagerProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<ProxyManager> proxyHelperProvider;

  private Provider<FavoriteAddressesScreenPresenter> providesPresenterProvider;

  private MembersInjector<FavoriteAddressesScreenView> favoriteAddressesScreenViewMembersInjector;

  /**
   * Only reached from Builder.build, which has already rejected a missing module or parent.
   */
  private DaggerFavoriteAddressesScreenStackableComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order matters. The three parent-backed providers must exist before the presenter factory
   * takes them, and that provider must exist before the members injector takes it. Each Factory
   * asks the parent on every get, so nothing is fetched until a presenter is first needed.
   */
  private void initialize(final Builder builder) {  
    this.proxyHelperProvider = new Factory<ProxyManager>() {
      // The parent component is captured once, when initialize runs.
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public ProxyManager get() {  
        ProxyManager provided = mainActivityComponent.proxyHelper();
        // A null from the parent fails here, at lookup, instead of reaching the presenter.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.addressManagerProvider = new Factory<AddressManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AddressManager get() {  
        AddressManager provided = mainActivityComponent.addressManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.mainActivityPresenterProvider = new Factory<MainActivityPresenter>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public MainActivityPresenter get() {  
        MainActivityPresenter provided = mainActivityComponent.mainActivityPresenter();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // DoubleCheck keeps the first presenter it builds. For example, if two views are injected by
    // the same component, the second receives the same presenter instance, and the factory runs
    // once.
    this.providesPresenterProvider = DoubleCheck.provider(FavoriteAddressesScreenStackable_Module_ProvidesPresenterFactory.create(builder.module, proxyHelperProvider, addressManagerProvider, mainActivityPresenterProvider));
    this.favoriteAddressesScreenViewMembersInjector = FavoriteAddressesScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(FavoriteAddressesScreenView favoriteAddressesScreenView) {  
    // Sets the view's injected members from the cached presenter provider.
    favoriteAddressesScreenViewMembersInjector.injectMembers(favoriteAddressesScreenView);
  }

  public static final class Builder {
    private FavoriteAddressesScreenStackable.Module module;
  
    private MainActivityComponent mainActivityComponent;
  
    private Builder() {  
    }
  
    /**
     * Both setters must have been called, or this throws IllegalStateException naming the missing
     * class.
     */
    public FavoriteAddressesScreenStackableComponent build() {  
      if (module == null) {
        throw new IllegalStateException(FavoriteAddressesScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoriteAddressesScreenStackableComponent(this);
    }
  
    /**
     * checkNotNull rejects null at once, so build's check only catches a setter that was never
     * called. Calling a setter again replaces the earlier value.
     */
    public Builder module(FavoriteAddressesScreenStackable.Module module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
