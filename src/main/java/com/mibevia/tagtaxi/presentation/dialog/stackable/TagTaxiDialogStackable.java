/*
 * Navigation path describing one dialog screen and carrying its content: title, message, result
 * id, button labels and whether back cancels. The @Parcel annotation lets the generated
 * $$Parcelable class save and restore it, reading the package-private fields directly.
 * configureScope installs this screen's Dagger component, built from the parent scope's Dagger
 * service. createView returns a view that injects itself from that scope, so the scope must be
 * configured before the view is created.
 */
package com.mibevia.tagtaxi.presentation.dialog.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogPresenter;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class TagTaxiDialogStackable implements StackablePath {

    String title;
    String message;
    String id;
    String noLabel;
    String yesLabel;
    boolean cancelable;

    public TagTaxiDialogStackable(String title, String message, String id, String noLabel, String yesLabel, boolean cancelable) {
        this.title = title;
        this.message = message;
        this.id = id;
        this.noLabel = noLabel;
        this.yesLabel = yesLabel;
        this.cancelable = cancelable;
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The parent scope's Dagger service is cast to MainActivityComponent, so this path must
        // sit under a scope providing one; a null result fails in the builder.
        builder.withService(DaggerService.SERVICE_NAME, DaggerTagTaxiDialogStackableComponent.builder()
                .mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
                .module(new Module())
                .build());
    }

    @Override
    public TagTaxiDialogView createView(Context context, ViewGroup parent) {
        return new TagTaxiDialogView(context);
    }

    /**
     * A non-static inner class, so providesPresenter reads the fields of the enclosing path
     * instance.
     */
    @dagger.Module
    public class Module {
        @Provides
        public TagTaxiDialogPresenter providesPresenter(final MainActivityPresenter mainActivityPresenter) {
            // Each call builds a presenter from the path's current field values; the component's
            // DoubleCheck keeps the first one.
            return new TagTaxiDialogPresenter(title, message, id, noLabel, yesLabel, cancelable, mainActivityPresenter);
        }
    }
}
