/*
 * Navigation path for the date dialog: it sets up a Mortar scope holding this dialog's Dagger
 * component and builds the view shown for it. configureScope takes the parent component from the
 * parent scope and registers the child component under the same DaggerService name, and the view's
 * constructor later casts that service back to DatePickerDialogStackableComponent. With @Parcel
 * and no fields, a saved path keeps nothing but the fact that it exists.
 */
package com.mibevia.tagtaxi.presentation.request_options.date_picker.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogPresenter;
import com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class DatePickerDialogStackable implements StackablePath {
    public DatePickerDialogStackable() {
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        DatePickerDialogStackableComponent component =
                DaggerDatePickerDialogStackableComponent.builder()
                        .mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
                        .module(new Module())
                        .build();
        builder.withService(DaggerService.SERVICE_NAME, component);
    }

    @Override
    public DatePickerDialogView createView(Context context, ViewGroup container) {
        return new DatePickerDialogView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public DatePickerDialogPresenter providesPresenter(MainActivityPresenter mainActivityPresenter) {
            return new DatePickerDialogPresenter(mainActivityPresenter);
        }
    }
}
