package com.mibevia.tagtaxi.presentation.air_miles;

import java.lang.ref.WeakReference;

/**
 * Handles political differences between this screen appearing
 * during the registration process and when editing account data.
 */
public abstract class AirMilesScreenHandler {
    /**
     * Weak, so the handler does not keep the presenter alive. get() returns null once the
     * presenter has been collected.
     */
    protected WeakReference<AirMilesScreenPresenter> mPresenter;

    public AirMilesScreenHandler(AirMilesScreenPresenter presenter) {
        this.mPresenter = new WeakReference<>(presenter);
    }

    public abstract void setupView(AirMilesScreenView screenView);

    public abstract int getToolbarTitleStringRes();

    public abstract void onProfileUpdateSuccess();
}
