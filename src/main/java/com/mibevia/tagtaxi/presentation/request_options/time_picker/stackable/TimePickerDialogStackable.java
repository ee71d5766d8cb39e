/*
 * A navigation path entry for the time-picker dialog. When its scope is set up, it registers a
 * dialog component built from the parent scope's MainActivityComponent. It also creates the dialog
 * view, which pulls that component from its context.
 */
package com.mibevia.tagtaxi.presentation.request_options.time_picker.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.TimePickerDialogPresenter;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.TimePickerDialogView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class TimePickerDialogStackable implements StackablePath {

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The parent scope must offer a MainActivityComponent under the Dagger service name, or
        // the cast or the build fails.
        builder.withService(DaggerService.SERVICE_NAME, DaggerTimePickerDialogStackableComponent.builder()
                .mainActivityComponent((MainActivityComponent)parentScope.getService(DaggerService.SERVICE_NAME))
                .module(new Module())
                .build()
        );
    }

    @Override
    public TimePickerDialogView createView(Context context, ViewGroup parent) {
        return new TimePickerDialogView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public TimePickerDialogPresenter providesPresenter(MainActivityPresenter mainActivityPresenter) {
            return new TimePickerDialogPresenter(mainActivityPresenter);
        }
    }
}
