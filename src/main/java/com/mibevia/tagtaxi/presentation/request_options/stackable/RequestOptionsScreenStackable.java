/*
 * Describes the request options screen as a stackable path that carries one TagTaxiAddress. When
 * the path is set up, configureScope builds the screen's component from the parent scope's
 * MainActivityComponent and a Module bound to this instance. It then registers that component in
 * the new scope. createView makes the view that the component injects, and Parceler saves and
 * restores the address.
 */
package com.mibevia.tagtaxi.presentation.request_options.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenPresenter;
import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class RequestOptionsScreenStackable implements StackablePath {
    /**
     * Package-private so the Parcelable wrapper can read it when writing; the inner Module also
     * reads it when making the presenter.
     */
    TagTaxiAddress address;

    public RequestOptionsScreenStackable(TagTaxiAddress address) {
        this.address = address;
    }

    @Override
    public void configureScope(MortarScope.Builder scopeBuilder, MortarScope parentScope) {
        // The parent scope must hold a MainActivityComponent under DaggerService.SERVICE_NAME. Any
        // other object there makes this assignment throw ClassCastException.
        MainActivityComponent mainActivityComponent = parentScope.getService(DaggerService.SERVICE_NAME);

        RequestOptionsScreenStackableComponent component = DaggerRequestOptionsScreenStackableComponent
                .builder()
                .mainActivityComponent(mainActivityComponent)
                .module(new Module())
                .build();

        // Registered under the same name the parent used, so lookups made in this scope under that
        // name find this component.
        scopeBuilder.withService(DaggerService.SERVICE_NAME, component);
    }

    @Override
    public RequestOptionsScreenView createView(Context context, ViewGroup viewGroup) {
        return new RequestOptionsScreenView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public RequestOptionsScreenPresenter providesPresenter(ProxyManager proxyManager,
                                                        UserManager userManager,
                                                        RtsManager rtsHelper,
                                                        AddressManager addressManager,
                                                        UtilManager utilManager,
                                                        MainActivityPresenter mainActivityPresenter) {
            // The presenter receives the address held by the enclosing path, plus the six
            // parent-supplied dependencies.
            return new RequestOptionsScreenPresenter(address, proxyManager, userManager, rtsHelper,
                    addressManager, utilManager, mainActivityPresenter);
        }
    }
}
