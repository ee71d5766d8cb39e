/*
 * A navigation path for the set-name dialog that carries a name.
 * SetNameDialogStackable$$Parcelable saves and restores that name, and the Module passes it to
 * SetNameDialogPresenter. configureScope builds the dialog's Dagger component from the parent
 * scope's MainActivityComponent and registers it as this scope's Dagger service. createView builds
 * the dialog's view.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.SetNameDialogPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.SetNameDialogView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class SetNameDialogStackable implements StackablePath {
  /**
   * Package-private so SetNameDialogStackable$$Parcelable, in the same package, can read it
   * directly.
   */
  String name;

  public SetNameDialogStackable(String name) {
    this.name = name;
  }

  @dagger.Module
  public class Module {
    @Provides
    public SetNameDialogPresenter providesPresenter(MainActivityPresenter mainActivityPresenter) {
      return new SetNameDialogPresenter(mainActivityPresenter, name);
    }
  }

  @Override
  public void configureScope(MortarScope.Builder scopeBuilder, MortarScope parentScope) {
    // The parent scope must hold a MainActivityComponent under DaggerService.SERVICE_NAME, or the
    // cast or checkNotNull fails.
    SetNameDialogStackableComponent component = DaggerSetNameDialogStackableComponent
        .builder()
        .mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
        .module(new Module())
        .build();

    scopeBuilder.withService(DaggerService.SERVICE_NAME, component);
  }

  @Override
  public SetNameDialogView createView(Context context, ViewGroup parent) {
    return new SetNameDialogView(context);
  }
}
