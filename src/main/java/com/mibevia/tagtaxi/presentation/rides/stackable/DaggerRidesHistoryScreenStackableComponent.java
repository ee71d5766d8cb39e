/*
 * Builds the dependency-injection component for the rides history screen. The builder collects a
 * module and the parent MainActivityComponent. initialize then wires three providers that fetch
 * the util manager, order manager and main activity presenter from that parent. These feed the
 * presenter factory, and the result is wrapped so the presenter is made once per component. inject
 * hands that presenter to each RidesHistoryScreenView passed in, so build() must succeed before
 * any injection can happen.
 */
package com.mibevia.tagtaxi.presentation.rides.stackable;

import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.rides.RidesHistoryScreenPresenter;
import com.mibevia.tagtaxi.presentation.rides.RidesHistoryScreenView;
import com.mibevia.tagtaxi.presentation.rides.RidesHistoryScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRidesHistoryScreenStackableComponent implements RidesHistoryScreenStackableComponent {
  private Provider<UtilManager> utilManagerProvider;
  private Provider<OrderManager> orderManagerProvider;
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private Provider<RidesHistoryScreenPresenter> providesPresenterProvider;
  private MembersInjector<RidesHistoryScreenView> ridesHistoryScreenViewMembersInjector;

  private DaggerRidesHistoryScreenStackableComponent(Builder builder) {  
    // Java assertions only run when enabled; the only caller is build(), which passes itself, so
    // the builder is never null here.
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Each parent-backed factory asks the parent component again on every get() and caches
    // nothing; a null from the parent becomes a NullPointerException instead of reaching the
    // presenter.
    this.utilManagerProvider = new Factory<UtilManager>(){
      // Copies the parent reference at initialize time, and build() has already rejected a missing
      // parent.
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public UtilManager get() {
        UtilManager provided = mainActivityComponent.utilManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }};
    this.orderManagerProvider = new Factory<OrderManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public OrderManager get() {
        OrderManager provided = mainActivityComponent.orderManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }};
    this.mainActivityPresenterProvider = new Factory<MainActivityPresenter>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public MainActivityPresenter get() {
        MainActivityPresenter provided = mainActivityComponent.mainActivityPresenter();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }};
    // The three providers are passed as current values, so they must be assigned above first.
    // DoubleCheck memoizes: the first get() runs the factory, and later calls return that same
    // presenter, so every view injected by this component shares one presenter.
    this.providesPresenterProvider = DoubleCheck.provider(RidesHistoryScreenStackable_Module_ProvidesPresenterFactory.create(builder.module, utilManagerProvider, orderManagerProvider, mainActivityPresenterProvider));
    this.ridesHistoryScreenViewMembersInjector = RidesHistoryScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(RidesHistoryScreenView view) {  
    // Delegates to the members injector, which reads the memoized presenter provider.
    ridesHistoryScreenViewMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private RidesHistoryScreenStackable.Module module;
    private MainActivityComponent mainActivityComponent;
    
    private Builder() {  
    }
    
    public RidesHistoryScreenStackableComponent build() {  
      // module(...) and mainActivityComponent(...) already reject null arguments, so these checks
      // only fail when a setter was never called.
      if (module == null) {
        throw new IllegalStateException(RidesHistoryScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRidesHistoryScreenStackableComponent(this);
    }
    
    public Builder module(RidesHistoryScreenStackable.Module module) {  
      // checkNotNull throws a NullPointerException on a null argument, so a null never gets
      // stored.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
