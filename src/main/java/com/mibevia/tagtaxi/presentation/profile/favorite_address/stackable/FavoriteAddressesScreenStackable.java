/*
 * A navigation path for the favorite-addresses screen. configureScope builds a Dagger component
 * from the parent scope's MainActivityComponent and this path's Module, and registers it as the
 * new scope's Dagger service. createView builds the screen's view. The class holds no state, so
 * FavoriteAddressesScreenStackable$$Parcelable saves it with only an identity and a null marker.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.FavoriteAddressesScreenPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.FavoriteAddressesScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class FavoriteAddressesScreenStackable implements StackablePath {

  @dagger.Module
  public class Module {
    @Provides
    public FavoriteAddressesScreenPresenter providesPresenter(ProxyManager proxyManager, AddressManager addressManager, MainActivityPresenter mainActivityPresenter) {
      return new FavoriteAddressesScreenPresenter(proxyManager, addressManager, mainActivityPresenter);
    }
  }

  @Override
  public void configureScope(MortarScope.Builder scopeBuilder, MortarScope parentScope) {
    // The parent scope must hold a MainActivityComponent under DaggerService.SERVICE_NAME. Another
    // type fails the cast, and null makes checkNotNull throw.
    FavoriteAddressesScreenStackableComponent component = DaggerFavoriteAddressesScreenStackableComponent
        .builder()
        .mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
        .module(new Module())
        .build();

    // Registered under the same name as the parent's service, so views in this scope look up this
    // component rather than the parent's.
    scopeBuilder.withService(DaggerService.SERVICE_NAME, component);
  }

  @Override
  public FavoriteAddressesScreenView createView(Context context, ViewGroup parent) {
    return new FavoriteAddressesScreenView(context);
  }
}
