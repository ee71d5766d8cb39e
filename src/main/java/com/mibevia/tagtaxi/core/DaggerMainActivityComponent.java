/*
 * Builds MainActivityComponent on top of an application component. The Builder takes the parent,
 * build checks that it was given, and the constructor runs initialize, which wraps each of the
 * eight parent methods in its own Factory and then makes the MainActivity members injector from
 * four of those factories. Each component method just calls get on its Factory, and inject hands
 * the activity to the injector. initialize must make the factories before the injector, because
 * the injector is given them when it is created.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level component. Every binding asks the application component on each get(), so the
 * application singletons are what the activity and the screens receive.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<ProxyManager> proxyHelperProvider;

  private Provider<UtilManager> utilManagerProvider;

  private Provider<RtsManager> rtsHelperProvider;

  private Provider<AddressManager> addressManagerProvider;

  private Provider<OrderManager> orderManagerProvider;

  private Provider<GoogleMapsApiManager> mapHelperProvider;

  /**
   * Made last in initialize from the user, proxy, RTS and presenter factories, the four types
   * MainActivity injects; the utility, address, order and map factories serve only the component
   * methods.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Only build() calls this, and only after checking the parent, so the assert cannot fail on that
   * path.
   */
  private DaggerMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new Builder; builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mainActivityPresenterProvider = new Factory<MainActivityPresenter>() {
          // The parent is copied into the factory when the factory is made, so it keeps working
          // after the builder is gone and ignores any later change to the builder.
          private final TagTaxiApplicationComponent tagTaxiApplicationComponent = builder.tagTaxiApplicationComponent;
          @Override
          public MainActivityPresenter get() {
            // checkNotNull throws NullPointerException with this message if the parent returns
            // null, so callers never receive null; every factory below does the same check.
            return Preconditions.checkNotNull(
                tagTaxiApplicationComponent.mainActivityPresenter(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userManagerProvider = new Factory<UserManager>() {
          private final TagTaxiApplicationComponent tagTaxiApplicationComponent = builder.tagTaxiApplicationComponent;
          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                tagTaxiApplicationComponent.userManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.proxyHelperProvider = new Factory<ProxyManager>() {
          private final TagTaxiApplicationComponent tagTaxiApplicationComponent = builder.tagTaxiApplicationComponent;
          @Override
          public ProxyManager get() {
            return Preconditions.checkNotNull(
                tagTaxiApplicationComponent.proxyHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.utilManagerProvider = new Factory<UtilManager>() {
          private final TagTaxiApplicationComponent tagTaxiApplicationComponent = builder.tagTaxiApplicationComponent;
          @Override
          public UtilManager get() {
            return Preconditions.checkNotNull(
                tagTaxiApplicationComponent.utilManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rtsHelperProvider = new Factory<RtsManager>() {
          private final TagTaxiApplicationComponent tagTaxiApplicationComponent = builder.tagTaxiApplicationComponent;
          @Override
          public RtsManager get() {
            return Preconditions.checkNotNull(
                tagTaxiApplicationComponent.rtsHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.addressManagerProvider = new Factory<AddressManager>() {
          private final TagTaxiApplicationComponent tagTaxiApplicationComponent = builder.tagTaxiApplicationComponent;
          @Override
          public AddressManager get() {
            return Preconditions.checkNotNull(
                tagTaxiApplicationComponent.addressManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.orderManagerProvider = new Factory<OrderManager>() {
          private final TagTaxiApplicationComponent tagTaxiApplicationComponent = builder.tagTaxiApplicationComponent;
          @Override
          public OrderManager get() {
            return Preconditions.checkNotNull(
                tagTaxiApplicationComponent.orderManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mapHelperProvider = new Factory<GoogleMapsApiManager>() {
          private final TagTaxiApplicationComponent tagTaxiApplicationComponent = builder.tagTaxiApplicationComponent;
          @Override
          public GoogleMapsApiManager get() {
            return Preconditions.checkNotNull(
                tagTaxiApplicationComponent.mapHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Providers are passed rather than instances, so nothing is fetched from the parent until
    // injectMembers runs.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(userManagerProvider, proxyHelperProvider, rtsHelperProvider, mainActivityPresenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // Sets the activity's four @Inject fields; MainActivity calls this in onCreate before binding
    // views and before calling takeView on the injected presenter, which would be null otherwise.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public MainActivityPresenter mainActivityPresenter() {
    return mainActivityPresenterProvider.get();
  }

  @Override
  public UserManager userManager() {
    return userManagerProvider.get();
  }

  @Override
  public ProxyManager proxyHelper() {
    return proxyHelperProvider.get();
  }

  @Override
  public UtilManager utilManager() {
    return utilManagerProvider.get();
  }

  @Override
  public RtsManager rtsHelper() {
    return rtsHelperProvider.get();
  }

  @Override
  public AddressManager addressManager() {
    return addressManagerProvider.get();
  }

  @Override
  public OrderManager orderManager() {
    return orderManagerProvider.get();
  }

  @Override
  public GoogleMapsApiManager mapHelper() {
    return mapHelperProvider.get();
  }

  public static final class Builder {
    private TagTaxiApplicationComponent tagTaxiApplicationComponent;

    private Builder() {
    }

    public MainActivityComponent build() {
      // A parent that was never set fails here with IllegalStateException; a null parent is
      // already refused in the setter by checkNotNull.
      if (tagTaxiApplicationComponent == null) {
        throw new IllegalStateException(TagTaxiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder tagTaxiApplicationComponent(TagTaxiApplicationComponent tagTaxiApplicationComponent) {
      this.tagTaxiApplicationComponent = Preconditions.checkNotNull(tagTaxiApplicationComponent);
      return this;
    }
  }
}
