/*
 * Builds the dependency graph for the payment screen's scope and uses it to fill a
 * PaymentScreenView's injected fields. Four providers each fetch one dependency from the parent
 * MainActivityComponent. Those providers feed the presenter factory, which is wrapped so the
 * presenter is made once per component, and the members injector hands that presenter to views.
 * The Builder must be given both the Module and the parent component before build(). The
 * constructor runs initialize once, so every provider exists before inject can be called.
 */
package com.mibevia.tagtaxi.presentation.payment.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.payment.PaymentScreenPresenter;
import com.mibevia.tagtaxi.presentation.payment.PaymentScreenView;
import com.mibevia.tagtaxi.presentation.payment.PaymentScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentScreenStackableComponent implements PaymentScreenStackableComponent {
  private Provider<AddressManager> addressManagerProvider;

  private Provider<UtilManager> utilManagerProvider;

  private Provider<RtsManager> rtsHelperProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<PaymentScreenPresenter> providesPresenterProvider;

  private MembersInjector<PaymentScreenView> paymentScreenViewMembersInjector;

  private DaggerPaymentScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // None of the four parent-backed providers caches anything: each get() asks the parent
    // component again. A null answer fails at once with a NullPointerException from checkNotNull.
    this.addressManagerProvider =
        new Factory<AddressManager>() {
          // The parent component is read from the builder when this provider is created, so the
          // provider keeps that instance even if the builder changes later.
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public AddressManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.addressManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.utilManagerProvider =
        new Factory<UtilManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public UtilManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.utilManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rtsHelperProvider =
        new Factory<RtsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public RtsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.rtsHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mainActivityPresenterProvider =
        new Factory<MainActivityPresenter>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public MainActivityPresenter get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.mainActivityPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the presenter lazily on the first get() and then reuses it. So every view
    // injected through this component shares one presenter, and the four upstream providers are
    // called only on that first get().
    this.providesPresenterProvider =
        DoubleCheck.provider(
            PaymentScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module,
                addressManagerProvider,
                utilManagerProvider,
                rtsHelperProvider,
                mainActivityPresenterProvider));

    // The injector gets the memoized provider rather than the raw factory, which is why repeated
    // inject calls hand out the same presenter.
    this.paymentScreenViewMembersInjector =
        PaymentScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(PaymentScreenView paymentScreenView) {
    paymentScreenViewMembersInjector.injectMembers(paymentScreenView);
  }

  public static final class Builder {
    private MainActivityComponent mainActivityComponent;

    private PaymentScreenStackable.Module module;

    private Builder() {}

    /**
     * The module is checked before the parent component, so if both are missing the message names
     * the Module class. Each setter rejects null at once, so build() fails only for a setter that
     * was never called.
     */
    public PaymentScreenStackableComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            PaymentScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentScreenStackableComponent(this);
    }

    public Builder module(PaymentScreenStackable.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
