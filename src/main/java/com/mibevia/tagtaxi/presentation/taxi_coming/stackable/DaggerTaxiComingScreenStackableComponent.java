/*
 * Builds the Dagger graph for the taxi-coming screen. Five dependencies come from the parent
 * MainActivityComponent through small factories. They go into the module's presenter factory, and
 * that presenter provider feeds the view's members injector. Instances can only be made through
 * Builder, which needs both the module and the parent component. initialize wires every provider
 * once, and each inject call reuses them. The presenter provider is wrapped in DoubleCheck, so
 * every view injected through one component instance gets the same presenter.
 */
package com.mibevia.tagtaxi.presentation.taxi_coming.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.taxi_coming.TaxiComingScreenPresenter;
import com.mibevia.tagtaxi.presentation.taxi_coming.TaxiComingScreenView;
import com.mibevia.tagtaxi.presentation.taxi_coming.TaxiComingScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaxiComingScreenStackableComponent
        implements TaxiComingScreenStackableComponent {
    private Provider<AddressManager> addressManagerProvider;

    private Provider<UtilManager> utilManagerProvider;

    private Provider<GoogleMapsApiManager> mapHelperProvider;

    private Provider<RtsManager> rtsHelperProvider;

    private Provider<MainActivityPresenter> mainActivityPresenterProvider;

    private Provider<TaxiComingScreenPresenter> providesPresenterProvider;

    private MembersInjector<TaxiComingScreenView> taxiComingScreenViewMembersInjector;

    private DaggerTaxiComingScreenStackableComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The five parent-backed providers must exist before the presenter factory
     * captures them. That factory must exist before the members injector wraps it. Moving a step
     * earlier would pass a null provider down.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each factory copies the parent component from the builder when it is created and asks
        // the parent again on every get, so the parent decides whether the instance is new or
        // shared. A null answer throws NullPointerException instead of being injected.
        this.utilManagerProvider =
                new Factory<UtilManager>() {
                    private final MainActivityComponent mainActivityComponent =
                            builder.mainActivityComponent;

                    @Override
                    public UtilManager get() {
                        return Preconditions.checkNotNull(
                                mainActivityComponent.utilManager(),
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

        this.rtsHelperProvider =
                new Factory<RtsManager>() {
                    private final MainActivityComponent mainActivityComponent =
                            builder.mainActivityComponent;

                    @Override
                    public RtsManager get() {
                        return Preconditions.checkNotNull(
                                mainActivityComponent.rtsHelper(),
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

        // DoubleCheck keeps the first presenter built and returns it on every later get. So the
        // presenter, and the Request it was built with, stay the same for the life of this
        // component.
        this.providesPresenterProvider =
                DoubleCheck.provider(
                        TaxiComingScreenStackable_Module_ProvidesPresenterFactory.create(
                                builder.module,
                                utilManagerProvider,
                                addressManagerProvider,
                                mapHelperProvider,
                                rtsHelperProvider,
                                mainActivityPresenterProvider));

        this.taxiComingScreenViewMembersInjector =
                TaxiComingScreenView_MembersInjector.create(providesPresenterProvider);
    }

    /**
     * TaxiComingScreenView calls this from its own constructor. Each call puts the shared
     * presenter into the given view.
     */
    @Override
    public void inject(TaxiComingScreenView taxiComingScreenView) {
        taxiComingScreenViewMembersInjector.injectMembers(taxiComingScreenView);
    }

    /**
     * Holds the two required inputs. Each setter rejects null at once. build throws
     * IllegalStateException naming whichever input was never set.
     */
    public static final class Builder {
        private TaxiComingScreenStackable.Module module;

        private MainActivityComponent mainActivityComponent;

        private Builder() {
        }

        public TaxiComingScreenStackableComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        TaxiComingScreenStackable.Module.class.getCanonicalName() + " must be set");
            }
            if (mainActivityComponent == null) {
                throw new IllegalStateException(
                        MainActivityComponent.class.getCanonicalName() + " must be set");
            }
            // The builder itself is passed to the constructor, whose initialize reads the module
            // and the parent component from it.
            return new DaggerTaxiComingScreenStackableComponent(this);
        }

        public Builder module(TaxiComingScreenStackable.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
            this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
            return this;
        }
    }
}
