/*
 * Wires this screen's dependency graph: UtilManager and MainActivityPresenter come from the parent
 * MainActivityComponent and pass through the module's presenter factory, and the resulting
 * presenter is injected into PaymentStatusScreenView. The Builder refuses to build until both the
 * module and the parent component are set. The presenter provider is wrapped in DoubleCheck, so
 * each component instance creates one presenter on first request and gives the same object to
 * every later injection.
 */
package com.mibevia.tagtaxi.presentation.payment.payment_status.stackable;

import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.payment.payment_status.PaymentStatusScreenPresenter;
import com.mibevia.tagtaxi.presentation.payment.payment_status.PaymentStatusScreenView;
import com.mibevia.tagtaxi.presentation.payment.payment_status.PaymentStatusScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentStatusScreenStackableComponent implements PaymentStatusScreenStackableComponent {
  private Provider<UtilManager> utilManagerProvider;
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private Provider<PaymentStatusScreenPresenter> providesPresenterProvider;
  private MembersInjector<PaymentStatusScreenView> paymentStatusScreenViewMembersInjector;

  private DaggerPaymentStatusScreenStackableComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Each parent lookup is a provider that asks the parent component on every get and rejects a
    // null result with NullPointerException, so a parent returning null fails here and not inside
    // the presenter.
    this.utilManagerProvider = new Factory<UtilManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public UtilManager get() {  
        return Preconditions.checkNotNull(
            mainActivityComponent.utilManager(), "Cannot return null from a non-@Nullable component method");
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
    // The module and parent component are read from the Builder now, so later changes to that
    // Builder do not reach this component.
    this.providesPresenterProvider = DoubleCheck.provider(PaymentStatusScreenStackable_Module_ProvidesPresenterFactory.create(builder.module, utilManagerProvider, mainActivityPresenterProvider));
    this.paymentStatusScreenViewMembersInjector = PaymentStatusScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(PaymentStatusScreenView paymentStatusScreenView) {  
    paymentStatusScreenViewMembersInjector.injectMembers(paymentStatusScreenView);
  }

  public static final class Builder {
    private PaymentStatusScreenStackable.Module module;
    private MainActivityComponent mainActivityComponent;
  
    private Builder() {  
    }
  
    public PaymentStatusScreenStackableComponent build() {  
      // Both checks run at build time, so a missing piece surfaces as an IllegalStateException
      // naming the unset type instead of a later null dereference.
      if (module == null) {
        throw new IllegalStateException(PaymentStatusScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentStatusScreenStackableComponent(this);
    }
  
    public Builder module(PaymentStatusScreenStackable.Module module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
