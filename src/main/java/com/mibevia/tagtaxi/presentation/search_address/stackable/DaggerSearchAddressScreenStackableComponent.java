/*
 * Wires the search-address screen's view to a presenter built from three objects supplied by a
 * parent MainActivityComponent. A Builder collects that parent component and the screen's Module,
 * and build checks that both are present before passing itself to the private constructor, which
 * runs initialize once. initialize turns each of the parent's three accessors into a Factory,
 * feeds all three into the module's presenter factory, and wraps the result in DoubleCheck. inject
 * hands a view to a members injector created over that presenter provider.
 */
package com.mibevia.tagtaxi.presentation.search_address.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenPresenter;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenView;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchAddressScreenStackableComponent implements SearchAddressScreenStackableComponent {
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<GoogleMapsApiManager> mapHelperProvider;

  private Provider<AddressManager> addressManagerProvider;

  /**
   * DoubleCheck keeps the first presenter it obtains, so each inject on this component instance
   * receives the same presenter.
   */
  private Provider<SearchAddressScreenPresenter> providesPresenterProvider;

  private MembersInjector<SearchAddressScreenView> searchAddressScreenViewMembersInjector;

  private DaggerSearchAddressScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each of the three factories copies the parent component reference when it is created and
    // calls the parent again on every get. A null answer makes Preconditions throw a
    // NullPointerException with the given message.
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
    this.mapHelperProvider =
        new Factory<GoogleMapsApiManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public GoogleMapsApiManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.mapHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.addressManagerProvider =
        new Factory<AddressManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public AddressManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.addressManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // These three parent providers must be assigned before this step, because the presenter
    // factory captures their references here rather than reading the fields later.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            SearchAddressScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module,
                mainActivityPresenterProvider,
                mapHelperProvider,
                addressManagerProvider));
    this.searchAddressScreenViewMembersInjector =
        com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenView_MembersInjector
            .create(providesPresenterProvider);
  }

  @Override
  public void inject(SearchAddressScreenView searchAddressScreenView) {
    // The members injector receives the view that is passed in; the presenter behind it comes from
    // the cached provider described above.
    searchAddressScreenViewMembersInjector.injectMembers(searchAddressScreenView);
  }

  public static final class Builder {
    private MainActivityComponent mainActivityComponent;

    private SearchAddressScreenStackable.Module module;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the exception names the Module
     * class.
     */
    public SearchAddressScreenStackableComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            SearchAddressScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchAddressScreenStackableComponent(this);
    }

    public Builder module(SearchAddressScreenStackable.Module module) {
      // Null is rejected here, so build's null checks only fail when a setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
