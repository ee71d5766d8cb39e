/*
 * Builds the dependency graph for the geolocation screen's scope. The Builder collects a
 * GeoLocationScreenStackable.Module and a parent MainActivityComponent. initialize() then wraps
 * four parent getters as providers, feeds them into the presenter factory, and wraps that factory
 * in DoubleCheck. inject() hands the resulting single presenter to a GeoLocationScreenView through
 * the members injector. Both builder setters must be called before build(), and inject() works
 * only on a built component.
 */
package com.mibevia.tagtaxi.presentation.geolocation.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenPresenter;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenView;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGeoLocationScreenStackableComponent implements GeoLocationScreenStackableComponent {
  /**
   * Returns a fresh, empty Builder; build() fails until both module() and mainActivityComponent()
   * have been called on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  private Provider<RtsManager> rtsHelperProvider;

  private Provider<OrderManager> orderManagerProvider;

  private Provider<AddressManager> addressManagerProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  /**
   * Wrapped in DoubleCheck, so every inject() on this component receives the same presenter
   * instance.
   */
  private Provider<GeoLocationScreenPresenter> providesPresenterProvider;

  private MembersInjector<GeoLocationScreenView> geoLocationScreenViewMembersInjector;

  /**
   * Private, so it is reached only through Builder.build(), which has already rejected a missing
   * module or parent component.
   */
  private DaggerGeoLocationScreenStackableComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Order matters: the four parent-backed providers must exist before the presenter factory
   * captures them, and the members injector must be created after the presenter provider it wraps.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
  
    // Each Factory keeps the parent component and calls it again on every get(), so nothing is
    // cached at this level. A null from the parent throws NullPointerException with the given
    // message.
    this.rtsHelperProvider = new Factory<RtsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public RtsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.rtsHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.orderManagerProvider = new Factory<OrderManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public OrderManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.orderManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.addressManagerProvider = new Factory<AddressManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public AddressManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.addressManager(), "Cannot return null from a non-@Nullable component method");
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

    // DoubleCheck.provider memoizes the first get() result. The presenter is therefore built
    // lazily at the first injection and then reused for the life of this component.
    this.providesPresenterProvider = DoubleCheck.provider(GeoLocationScreenStackable_Module_ProvidesPresenterFactory.create(builder.module, rtsHelperProvider, orderManagerProvider, addressManagerProvider, mainActivityPresenterProvider));

    this.geoLocationScreenViewMembersInjector = GeoLocationScreenView_MembersInjector.create(providesPresenterProvider);
  }

  /**
   * Each call assigns the same cached presenter to the view's injected members, so two views
   * injected by one component share one presenter.
   */
  @Override
  public void inject(GeoLocationScreenView geoLocationScreenView) {
    geoLocationScreenViewMembersInjector.injectMembers(geoLocationScreenView);
  }

  public static final class Builder {
    private GeoLocationScreenStackable.Module module;
    private MainActivityComponent mainActivityComponent;
    
    private Builder() {
    }
    
    /**
     * Fails with IllegalStateException naming the missing type. Because the setters already reject
     * null, this only catches a setter that was never called.
     */
    public GeoLocationScreenStackableComponent build() {
      if (module == null) {
        throw new IllegalStateException(GeoLocationScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGeoLocationScreenStackableComponent(this);
    }
    
    /**
     * checkNotNull rejects null at once, so a bad argument fails here rather than in build().
     */
    public Builder module(GeoLocationScreenStackable.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
      
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
