/*
 * Builds a TaxiComingScreenPresenter by calling the module's providesPresenter with one get from
 * each of five dependency providers. On its own, each get asks every provider again and builds a
 * new presenter. The component wraps this factory in DoubleCheck, so only the first presenter
 * built is kept and reused. create is the static entry point the component uses and does the same
 * as the constructor.
 */
package com.mibevia.tagtaxi.presentation.taxi_coming.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.taxi_coming.TaxiComingScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TaxiComingScreenStackable_Module_ProvidesPresenterFactory
        implements Factory<TaxiComingScreenPresenter> {
    private final TaxiComingScreenStackable.Module module;
    private final Provider<UtilManager> utilManagerProvider;
    private final Provider<AddressManager> addressManagerProvider;
    private final Provider<GoogleMapsApiManager> googleMapsApiManagerProvider;
    private final Provider<RtsManager> rtsManagerProvider;
    private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

    // The providers are stored here but not called, so no dependency is resolved until get runs.
    public TaxiComingScreenStackable_Module_ProvidesPresenterFactory(
            TaxiComingScreenStackable.Module module,
            Provider<UtilManager> utilManagerProvider,
            Provider<AddressManager> addressManagerProvider,
            Provider<GoogleMapsApiManager> googleMapsApiManagerProvider,
            Provider<RtsManager> rtsManagerProvider,
            Provider<MainActivityPresenter> mainActivityPresenterProvider) {
        assert module != null;
        this.module = module;
        assert utilManagerProvider != null;
        this.utilManagerProvider = utilManagerProvider;
        assert addressManagerProvider != null;
        this.addressManagerProvider = addressManagerProvider;
        assert googleMapsApiManagerProvider != null;
        this.googleMapsApiManagerProvider = googleMapsApiManagerProvider;
        assert rtsManagerProvider != null;
        this.rtsManagerProvider = rtsManagerProvider;
        assert mainActivityPresenterProvider != null;
        this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    }

    @Override
    public TaxiComingScreenPresenter get() {
        // Arguments follow providesPresenter's parameter order: util, address, maps, RTS, then the
        // main-activity presenter. A null result from the module throws NullPointerException
        // instead of reaching the view.
        return Preconditions.checkNotNull(
                module.providesPresenter(
                        utilManagerProvider.get(),
                        addressManagerProvider.get(),
                        googleMapsApiManagerProvider.get(),
                        rtsManagerProvider.get(),
                        mainActivityPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    // Same as calling the constructor. The component builds its presenter provider through this
    // method.
    public static Factory<TaxiComingScreenPresenter> create(
            TaxiComingScreenStackable.Module module,
            Provider<UtilManager> utilManagerProvider,
            Provider<AddressManager> addressManagerProvider,
            Provider<GoogleMapsApiManager> googleMapsApiManagerProvider,
            Provider<RtsManager> rtsManagerProvider,
            Provider<MainActivityPresenter> mainActivityPresenterProvider) {
        return new TaxiComingScreenStackable_Module_ProvidesPresenterFactory(
                module,
                utilManagerProvider,
                addressManagerProvider,
                googleMapsApiManagerProvider,
                rtsManagerProvider,
                mainActivityPresenterProvider);
    }
}
