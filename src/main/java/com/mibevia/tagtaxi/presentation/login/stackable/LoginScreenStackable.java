/*
 * Describes the login screen as a stack entry: it configures a Mortar scope holding the screen's
 * dependency component and creates the view, which injects itself from that scope.
 */
package com.mibevia.tagtaxi.presentation.login.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.login.LoginScreenPresenter;
import com.mibevia.tagtaxi.presentation.login.LoginScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class LoginScreenStackable implements StackablePath {

  @Override
  public void configureScope(MortarScope.Builder builder,
                             MortarScope parentScope) {
    // The parent scope must already hold a MainActivityComponent under the Dagger service name or
    // the cast fails. The new component is registered under that same name, so lookups through
    // this scope's context find it.
    LoginScreenStackableComponent component =
        DaggerLoginScreenStackableComponent
            .builder()
            .mainActivityComponent(((MainActivityComponent) parentScope.getService(
                DaggerService.SERVICE_NAME)))
            .module(new Module())
            .build();
    builder.withService(DaggerService.SERVICE_NAME, component);
  }

  @Override
  public LoginScreenView createView(Context context, ViewGroup container) {
    return new LoginScreenView(context);
  }

  @dagger.Module
  public class Module {
    /**
     * Builds a new presenter on every call; reuse comes from the component's DoubleCheck wrapper.
     */
    @Provides
    public LoginScreenPresenter providesPresenter(UserManager userManager,
                                                  ProxyManager proxyManager,
                                                  RtsManager rtsManager,
                                                  MainActivityPresenter mainActivityPresenter) {
      return new LoginScreenPresenter(userManager, proxyManager, rtsManager, mainActivityPresenter);
    }
  }
}
