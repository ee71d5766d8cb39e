/*
 * Sets a TimePickerDialogView's presenter from a provider by handing the field assignment to the
 * shared PresentedLinearLayout injector helper. The component builds one instance through create
 * and calls injectMembers from its inject method.
 */
package com.mibevia.tagtaxi.presentation.request_options.time_picker;

import architect.commons.view.PresentedLinearLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimePickerDialogView_MembersInjector implements MembersInjector<TimePickerDialogView> {
  private final Provider<TimePickerDialogPresenter> presenterProvider;

  public TimePickerDialogView_MembersInjector(Provider<TimePickerDialogPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimePickerDialogView> create(Provider<TimePickerDialogPresenter> presenterProvider) {  
      return new TimePickerDialogView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimePickerDialogView instance) {  
    // A null view is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedLinearLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
