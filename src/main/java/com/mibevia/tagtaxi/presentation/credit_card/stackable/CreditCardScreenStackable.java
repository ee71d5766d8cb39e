/*
 * Navigation path for the credit-card screen, carrying whether the screen opens in editing mode.
 * When the path is entered, configureScope adds a component to the new scope. That component is
 * built from the parent scope's MainActivityComponent and a Module bound to this instance.
 * createView makes the view that this component injects, and the @Parcel annotation lets the path,
 * with isEditing, be saved and restored.
 */
package com.mibevia.tagtaxi.presentation.credit_card.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.credit_card.CreditCardScreenPresenter;
import com.mibevia.tagtaxi.presentation.credit_card.CreditCardScreenView;

import dagger.Provides;
import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class CreditCardScreenStackable implements StackablePath {

    /**
     * Package-private so the parcel wrapper in this package can read it when writing.
     */
    boolean isEditing;

    public CreditCardScreenStackable (boolean editing) {
        isEditing = editing;
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope existingScope) {
        // existingScope must hold a MainActivityComponent under DaggerService.SERVICE_NAME; any
        // other type there fails the cast.
        builder.withService(DaggerService.SERVICE_NAME, DaggerCreditCardScreenStackableComponent.builder()
                .mainActivityComponent((MainActivityComponent) existingScope.getService(DaggerService.SERVICE_NAME))
                .module(new Module())
                        .build()
        );
    }

    @Override
    public CreditCardScreenView createView(Context context, ViewGroup container) {
        return new CreditCardScreenView(context);
    }

    @dagger.Module
    public class Module {

        @Provides
        public CreditCardScreenPresenter providesPresenter(UtilManager utilManager,
                                                           ProxyManager proxy,
                                                           MainActivityPresenter mainActivityPresenter,
                                                           UserManager userManager) {
            return new CreditCardScreenPresenter(utilManager, proxy, mainActivityPresenter, userManager, isEditing);
        }
    }
}
