/*
 * Supplies TimePickerDialogPresenter instances by calling the module's providesPresenter with a
 * MainActivityPresenter taken from its provider on every get. The component wraps this factory in
 * a cache and feeds it its parent-presenter factory.
 */
package com.mibevia.tagtaxi.presentation.request_options.time_picker.stackable;

import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.TimePickerDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimePickerDialogStackable_Module_ProvidesPresenterFactory implements Factory<TimePickerDialogPresenter> {
  private final TimePickerDialogStackable.Module module;
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public TimePickerDialogStackable_Module_ProvidesPresenterFactory(TimePickerDialogStackable.Module module, Provider<MainActivityPresenter> mainActivityPresenterProvider) {  
    // The asserts check only when assertions are enabled; otherwise null arguments are stored as
    // they are.
    assert module != null;
    this.module = module;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public TimePickerDialogPresenter get() {  
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesPresenter(mainActivityPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimePickerDialogPresenter> create(TimePickerDialogStackable.Module module, Provider<MainActivityPresenter> mainActivityPresenterProvider) {  
      return new TimePickerDialogStackable_Module_ProvidesPresenterFactory(module, mainActivityPresenterProvider);
  }
}
