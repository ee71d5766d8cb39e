/*
 * Represents the payment screen as a stackable path that carries a Request, sets up its injection
 * scope and creates its view. configureScope takes the parent component from the parent Mortar
 * scope and builds the payment component around a Module tied to this path. It then registers that
 * component in the new scope under the DaggerService name. @Parcel persistence stores only the
 * request field.
 */
package com.mibevia.tagtaxi.presentation.payment.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.business.rts.entity.Request;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.payment.PaymentScreenPresenter;
import com.mibevia.tagtaxi.presentation.payment.PaymentScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class PaymentScreenStackable implements StackablePath {

  Request request;

  public PaymentScreenStackable(Request request) {
    this.request = request;
  }

  @Override
  public void configureScope(MortarScope.Builder scopeBuilder, MortarScope parentScope) {

    // The parent scope is expected to hold a MainActivityComponent under this service name; the
    // payment component is later registered under the same name in the child scope.
    final MainActivityComponent mainActivityComponent =
        parentScope.getService(DaggerService.SERVICE_NAME);

    PaymentScreenStackableComponent component =
        DaggerPaymentScreenStackableComponent.builder()
            .mainActivityComponent(mainActivityComponent)
            .module(new Module())
            .build();

    scopeBuilder.withService(DaggerService.SERVICE_NAME, component);
  }

  @Override
  public PaymentScreenView createView(Context context, ViewGroup container) {
    return new PaymentScreenView(context);
  }

  @dagger.Module
  public class Module {
    @Provides
    public PaymentScreenPresenter providesPresenter(
        AddressManager addressManager,
        UtilManager utilManager,
        RtsManager rtsHelper,
        MainActivityPresenter mainActivityPresenter) {
      return new PaymentScreenPresenter(
          request, addressManager, utilManager, rtsHelper, mainActivityPresenter);
    }
  }
}
