/*
 * Builds the application's object graph from an AppModule. initialize wraps each AppModule factory
 * in DoubleCheck and makes them in dependency order, so every provider exists before a later
 * factory is given it; no manager is constructed there. The first get() on a provider makes its
 * object, pulling in its dependencies the same way, and each later get() returns that same object.
 * The component methods expose eight of the objects; the preference manager, the Retrofit client
 * and the rest adapter are reached only as dependencies.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.PreferenceManager;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.proxy.ProxyOkClient;
import com.mibevia.tagtaxi.business.rts.RtsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Root component. Every binding is an application singleton (DoubleCheck), so all screens share one
 * instance of each manager and of the activity presenter.
 */
public final class DaggerTagTaxiApplicationComponent implements TagTaxiApplicationComponent {
  private Provider<UtilManager> providesUtilManagerProvider;

  private Provider<PreferenceManager> providesPreferenceManagerProvider;

  private Provider<ProxyOkClient> providesRetrofitClientProvider;

  private Provider<RestAdapter> providesRestAdapterProvider;

  private Provider<ProxyManager> providesProxyHelperProvider;

  private Provider<UserManager> providesUserManagerProvider;

  private Provider<AddressManager> providesAddressManagerProvider;

  private Provider<OrderManager> providesOrderManagerProvider;

  private Provider<GoogleMapsApiManager> providesMapHelperProvider;

  private Provider<RtsManager> providesRtsHelperProvider;

  private Provider<MainActivityPresenter> providesMainActivityPresenterProvider;

  private DaggerTagTaxiApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the object on the first get() and hands back that same object afterwards;
    // every provider below is wrapped the same way.
    this.providesUtilManagerProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesUtilManagerFactory.create(builder.appModule));

    this.providesPreferenceManagerProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesPreferenceManagerFactory.create(builder.appModule));

    this.providesRetrofitClientProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesRetrofitClientFactory.create(builder.appModule));

    // Takes the client provider, so the rest adapter is built on the single shared client.
    this.providesRestAdapterProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesRestAdapterFactory.create(
                builder.appModule, providesRetrofitClientProvider));

    // Depends on the preference manager, rest adapter and util manager, so the first proxy request
    // also builds the client and the adapter.
    this.providesProxyHelperProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesProxyHelperFactory.create(
                builder.appModule,
                providesPreferenceManagerProvider,
                providesRestAdapterProvider,
                providesUtilManagerProvider));

    // Each provider field is read at this point, so a provider assigned further down would still
    // be null when passed; user comes after proxy because it depends on it.
    this.providesUserManagerProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesUserManagerFactory.create(
                builder.appModule, providesPreferenceManagerProvider, providesProxyHelperProvider));

    this.providesAddressManagerProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesAddressManagerFactory.create(
                builder.appModule,
                providesUtilManagerProvider,
                providesProxyHelperProvider,
                providesUserManagerProvider));

    this.providesOrderManagerProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesOrderManagerFactory.create(
                builder.appModule,
                providesProxyHelperProvider,
                providesUtilManagerProvider,
                providesUserManagerProvider));

    this.providesMapHelperProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesMapHelperFactory.create(
                builder.appModule, providesUtilManagerProvider, providesAddressManagerProvider));

    this.providesRtsHelperProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesRtsHelperFactory.create(
                builder.appModule,
                providesUserManagerProvider,
                providesAddressManagerProvider,
                providesUtilManagerProvider));

    // The first mainActivityPresenter() call therefore builds the RTS manager with the user,
    // address and util managers, and through them the proxy, preference manager, rest adapter and
    // client, before the presenter itself; the order and map managers are not built, and later
    // calls return the same presenter.
    this.providesMainActivityPresenterProvider =
        DoubleCheck.provider(
            TagTaxiApplication_AppModule_ProvidesMainActivityPresenterFactory.create(
                builder.appModule, providesRtsHelperProvider, providesUserManagerProvider));
  }

  @Override
  public MainActivityPresenter mainActivityPresenter() {
    return providesMainActivityPresenterProvider.get();
  }

  @Override
  public UserManager userManager() {
    return providesUserManagerProvider.get();
  }

  @Override
  public ProxyManager proxyHelper() {
    return providesProxyHelperProvider.get();
  }

  @Override
  public UtilManager utilManager() {
    return providesUtilManagerProvider.get();
  }

  @Override
  public RtsManager rtsHelper() {
    return providesRtsHelperProvider.get();
  }

  @Override
  public AddressManager addressManager() {
    return providesAddressManagerProvider.get();
  }

  @Override
  public OrderManager orderManager() {
    return providesOrderManagerProvider.get();
  }

  @Override
  public GoogleMapsApiManager mapHelper() {
    return providesMapHelperProvider.get();
  }

  public static final class Builder {
    private TagTaxiApplication.AppModule appModule;

    private Builder() {}

    /**
     * AppModule is an inner class of the application, so it can't be made here and must be set.
     */
    public TagTaxiApplicationComponent build() {
      // Without a module nothing can be provided, so build fails here with IllegalStateException
      // instead of on the first get().
      if (appModule == null) {
        throw new IllegalStateException(
            TagTaxiApplication.AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTagTaxiApplicationComponent(this);
    }

    public Builder appModule(TagTaxiApplication.AppModule appModule) {
      // A null module is refused at once by checkNotNull.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
