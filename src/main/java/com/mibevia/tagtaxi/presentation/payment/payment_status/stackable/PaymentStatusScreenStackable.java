/*
 * Describes the payment status screen as a stackable navigation path that carries the result
 * status, confirmation number and order number. configureScope builds this screen's injection
 * component from the parent scope's MainActivityComponent and registers it under the Dagger
 * service name, where PaymentStatusScreenView finds it; createView constructs that view. Module is
 * an inner class, so providesPresenter reads the enclosing path's three fields, and this is how
 * they reach the presenter.
 */
package com.mibevia.tagtaxi.presentation.payment.payment_status.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.payment.payment_status.PaymentStatusScreenPresenter;
import com.mibevia.tagtaxi.presentation.payment.payment_status.PaymentStatusScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class PaymentStatusScreenStackable implements StackablePath {

    /**
     * These fields are package-private and read directly by
     * PaymentStatusScreenStackable$$Parcelable; the presenter treats a status of 0 as success and
     * any other value as failure.
     */
    int status;
    String confirmationNumber;
    String orderNumber;

    public PaymentStatusScreenStackable(int status, String confirmationNumber, String orderNumber) {
        this.status = status;
        this.confirmationNumber = confirmationNumber;
        this.orderNumber = orderNumber;
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        MainActivityComponent parentComponent = parentScope.getService(DaggerService.SERVICE_NAME);
        PaymentStatusScreenStackableComponent component = DaggerPaymentStatusScreenStackableComponent.builder()
                .mainActivityComponent(parentComponent)
                .module(new Module())
                .build();
        builder.withService(DaggerService.SERVICE_NAME, component);
    }

    @Override
    public PaymentStatusScreenView createView(Context context, ViewGroup container) {
        return new PaymentStatusScreenView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public PaymentStatusScreenPresenter providesPresenter(UtilManager utilManager,
                                                              MainActivityPresenter mainActivityPresenter) {
            return new PaymentStatusScreenPresenter(status, confirmationNumber,
                    orderNumber, utilManager, mainActivityPresenter);
        }
    }
}
