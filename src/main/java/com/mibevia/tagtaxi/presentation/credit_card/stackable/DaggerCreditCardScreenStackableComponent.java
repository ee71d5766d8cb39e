/*
 * Dagger component implementation that injects CreditCardScreenView with its presenter. Callers go
 * through builder(), must set both the MainActivityComponent and the Module, and then call build,
 * which wires the providers once in initialize. Four providers forward to MainActivityComponent
 * methods, and the presenter factory draws from them. A DoubleCheck wrapper caches the presenter,
 * so every view injected through one component gets the same instance. inject hands the view to a
 * members injector bound to that cached provider.
 */
package com.mibevia.tagtaxi.presentation.credit_card.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.credit_card.CreditCardScreenPresenter;
import com.mibevia.tagtaxi.presentation.credit_card.CreditCardScreenView;
import com.mibevia.tagtaxi.presentation.credit_card.CreditCardScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditCardScreenStackableComponent implements CreditCardScreenStackableComponent {
  private Provider<UtilManager> utilManagerProvider;
  /**
   * Named after the parent's proxyHelper method, which supplies the ProxyManager.
   */
  private Provider<ProxyManager> proxyHelperProvider;
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private Provider<UserManager> userManagerProvider;
  private Provider<CreditCardScreenPresenter> providesPresenterProvider;
  private MembersInjector<CreditCardScreenView> creditCardScreenViewMembersInjector;

  private DaggerCreditCardScreenStackableComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Each parent-backed provider captures the builder's MainActivityComponent once, calls it on
    // every get, and rejects a null return with NullPointerException.
    this.utilManagerProvider = new Factory<UtilManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public UtilManager get() {  
        return Preconditions.checkNotNull(
            mainActivityComponent.utilManager(), "Cannot return null from a non-@Nullable component method");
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
    this.userManagerProvider = new Factory<UserManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public UserManager get() {  
        return Preconditions.checkNotNull(
            mainActivityComponent.userManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck creates the presenter on the first get and returns that same object afterwards,
    // so the managers are read from the parent only during that first call.
    this.providesPresenterProvider = DoubleCheck.provider(
        CreditCardScreenStackable_Module_ProvidesPresenterFactory.create(builder.module, utilManagerProvider, proxyHelperProvider, mainActivityPresenterProvider, userManagerProvider));
    // Bound to the cached presenter provider, so views injected by this component share one
    // presenter.
    this.creditCardScreenViewMembersInjector = CreditCardScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(CreditCardScreenView view) {  
    // Fills the view's injected fields; the presenter is created here on the first inject if it
    // does not exist yet.
    creditCardScreenViewMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private MainActivityComponent mainActivityComponent;
    private CreditCardScreenStackable.Module module;
  
    private Builder() {  
    }
    
    /**
     * Both parts are required: a missing Module or MainActivityComponent makes build throw
     * IllegalStateException naming the missing type.
     */
    public CreditCardScreenStackableComponent build() {  
      if (module == null) {
        throw new IllegalStateException(CreditCardScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditCardScreenStackableComponent(this);
    }
    
    public Builder module(CreditCardScreenStackable.Module module) {  
      // Passing null throws NullPointerException here rather than at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      // Setters may be called in any order and called again to replace a value; the last call
      // wins.
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
