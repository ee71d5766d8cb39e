/*
 * Navigation path for the sub-choice screen, holding the Option to edit and marked for Parceler so
 * it can be saved in a Parcel. configureScope builds this screen's Dagger component from the
 * parent scope's main-activity component. It registers that component as the scope's Dagger
 * service, which the view later looks up to inject itself. createView then makes the view, whose
 * presenter comes from the inner Module.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.single_option.RequestSingleOptionScreenPresenter;
import com.mibevia.tagtaxi.presentation.request_options.single_option.RequestSingleOptionScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class RequestSingleOptionScreenStackable implements StackablePath {

    /**
     * Package-private because the Parcelable wrapper reads this field directly.
     */
    Option option;

    public RequestSingleOptionScreenStackable(Option option) {
        this.option = option;
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        MainActivityComponent parentComponent = parentScope.getService(DaggerService.SERVICE_NAME);

        RequestSingleOptionScreenStackableComponent component = DaggerRequestSingleOptionScreenStackableComponent.builder()
                .mainActivityComponent(parentComponent)
                .module(new Module())
                .build();
        builder.withService(DaggerService.SERVICE_NAME, component);
    }

    @Override
    public RequestSingleOptionScreenView createView(Context context, ViewGroup viewGroup) {
        return new RequestSingleOptionScreenView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public RequestSingleOptionScreenPresenter providesPresenter(MainActivityPresenter mainActivityPresenter) {
            return new RequestSingleOptionScreenPresenter(option, mainActivityPresenter);
        }
    }
}
