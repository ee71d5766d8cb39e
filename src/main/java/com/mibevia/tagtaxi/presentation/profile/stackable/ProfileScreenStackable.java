/*
 * Describes the profile screen as a stackable navigation path. It can be saved in a parcel through
 * Parceler, builds the screen's Dagger component when its Mortar scope is set up, and creates the
 * ProfileScreenView for it. The nested module supplies the ProfileScreenPresenter from two
 * dependencies of the parent component.
 */
package com.mibevia.tagtaxi.presentation.profile.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.ProfileScreenPresenter;
import com.mibevia.tagtaxi.presentation.profile.ProfileScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class ProfileScreenStackable implements StackablePath {

  public ProfileScreenStackable() {

  }

  @Override
  public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
    // The parent scope must expose a MainActivityComponent under DaggerService.SERVICE_NAME, or
    // the cast fails; the built child component is registered under that same name in the new
    // scope.
    builder.withService(DaggerService.SERVICE_NAME,
            DaggerProfileScreenStackableComponent.builder()
                    .mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
                    .module(new Module())
                    .build());
  }

  @Override
  public ProfileScreenView createView(Context context, ViewGroup container) {
    return new ProfileScreenView(context);
  }

  /**
   * Non-static inner class, so it can only be created from a ProfileScreenStackable instance, as
   * configureScope() does.
   */
  @dagger.Module
  public class Module {
    @Provides
    public ProfileScreenPresenter providesPresenter(final UserManager userManager, MainActivityPresenter mainActivityPresenter) {
      return new ProfileScreenPresenter(userManager, mainActivityPresenter);
    }
  }
}
