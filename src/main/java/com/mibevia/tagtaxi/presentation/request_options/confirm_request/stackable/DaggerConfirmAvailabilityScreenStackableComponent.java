/*
 * Builds the Dagger component that injects the confirm-availability view. The Builder must be
 * given a Module and a MainActivityComponent before build(). initialize() then chains providers
 * that pull RtsManager and MainActivityPresenter from the parent component, feed them to the
 * Module's presenter factory, and cache the result behind DoubleCheck. inject() hands the view to
 * a members injector that reads from that cached provider.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request.stackable;

import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.confirm_request.ConfirmAvailabilityScreenPresenter;
import com.mibevia.tagtaxi.presentation.request_options.confirm_request.ConfirmAvailabilityScreenView;
import com.mibevia.tagtaxi.presentation.request_options.confirm_request.ConfirmAvailabilityScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfirmAvailabilityScreenStackableComponent implements ConfirmAvailabilityScreenStackableComponent {
  private Provider<RtsManager> rtsHelperProvider;
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private Provider<ConfirmAvailabilityScreenPresenter> providesPresenterProvider;
  private MembersInjector<ConfirmAvailabilityScreenView> confirmAvailabilityScreenViewMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both
   * dependencies.
   */
  private DaggerConfirmAvailabilityScreenStackableComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) { 
  
    // Each get() asks the parent component again and rejects a null answer with
    // NullPointerException.
    this.rtsHelperProvider = new Factory<RtsManager>() {
      // Captured when initialize() runs, so changing the builder later does not affect this
      // component.
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public RtsManager get() {    
        return Preconditions.checkNotNull(
        mainActivityComponent.rtsHelper(), "Cannot return null from a non-@Nullable component method");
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
 
    // DoubleCheck memoises the factory, so every injection through this component gets one shared
    // presenter instance instead of a new one per get().
    this.providesPresenterProvider = DoubleCheck.provider(ConfirmAvailabilityScreenStackable_Module_ProvidesPresenterFactory.create(builder.module, rtsHelperProvider, mainActivityPresenterProvider));
 
    // The members injector holds the cached provider, so the presenter on every injected view
    // comes from it.
    this.confirmAvailabilityScreenViewMembersInjector = ConfirmAvailabilityScreenView_MembersInjector.create(providesPresenterProvider);
  
  }

  @Override
  public void inject(ConfirmAvailabilityScreenView confirmAvailabilityScreenView) {  
    confirmAvailabilityScreenViewMembersInjector.injectMembers(confirmAvailabilityScreenView);
  }

  public static final class Builder {
    private ConfirmAvailabilityScreenStackable.Module module;
    private MainActivityComponent mainActivityComponent;
  
    private Builder() {}
  
    /**
     * Both dependencies are required: a missing one fails here with IllegalStateException naming
     * the unset type.
     */
    public ConfirmAvailabilityScreenStackableComponent build() {  
      if (module == null) {
        throw new IllegalStateException(ConfirmAvailabilityScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmAvailabilityScreenStackableComponent(this);
    }
  
    public Builder module(ConfirmAvailabilityScreenStackable.Module module) {  
      // Preconditions.checkNotNull rejects a null module immediately with NullPointerException,
      // before build() is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      // Same null rejection as module(); the value set here is later cast from the parent Mortar
      // scope's Dagger service.
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
