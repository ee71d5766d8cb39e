package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;

/**
 * The application-wide objects that the activity and screen components hand on. The names match the
 * AppModule methods that provide them.
 */
public interface AppDependencies {

    MainActivityPresenter mainActivityPresenter();

    UserManager userManager();

    ProxyManager proxyHelper();

    UtilManager utilManager();

    RtsManager rtsHelper();

    AddressManager addressManager();

    OrderManager orderManager();

    GoogleMapsApiManager mapHelper();
}
