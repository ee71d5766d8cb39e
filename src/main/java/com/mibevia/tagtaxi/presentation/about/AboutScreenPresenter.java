/*
 * Drives the about screen. When the view attaches, it writes the app's version from the package
 * info into the view. It also sets the toolbar and title, and opens an email composer or a browser
 * through the main-activity presenter.
 */
package com.mibevia.tagtaxi.presentation.about;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.Toolbar;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;

import timber.log.Timber;

/**
 * Presenter that drives the about-screen view.
 */
public class AboutScreenPresenter extends AbstractPresenter<AboutScreenView> {

    /**************************************************
     * Initialization
     **************************************************/
    public AboutScreenPresenter(MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
    }

    /**
     * This runs after takeView in the base layout's onAttachedToWindow, so getView() is non-null
     * in setVersion. A missing package entry is only logged, and the version text stays unset.
     */
    @Override
    public void onViewAttachedToWindow() {
        try {
            setVersion();
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e.getMessage());
        }
    }

    /**************************************************
     * Private methods
     **************************************************/
    private void setVersion() throws PackageManager.NameNotFoundException {
        PackageInfo pInfo = mMainActivityPresenter.getPackageInfo();
        // With versionName "2.1" and versionCode 173 this shows "v.2.1 (173)".
        getView().setVersionText("v." + pInfo.versionName + " (" + Integer.toString(pInfo.versionCode) + ")");
    }

    /**************************************************
     * Public methods
     **************************************************/

    public void resetMenu(Toolbar toolbar) {
        // Clears the menu before installing this screen's toolbar and title. getString needs an
        // attached view, which holds because the view calls this from its own attach.
        mMainActivityPresenter.resetMenu(null);
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.about_title));
    }

    public void sendEmail() {
        final Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email; the main
        // presenter decides how the activity is started.
        i.setType("message/rfc822");
        mMainActivityPresenter.startEmailActivity(i);
    }

    public void openUrl(String url) {
        // The URL comes from a string resource read by the view; Uri.parse does not validate it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mMainActivityPresenter.startActivity(browserIntent);
    }

}
