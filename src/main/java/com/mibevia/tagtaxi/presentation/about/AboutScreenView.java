/*
 * About screen view. The constructor gets its presenter from the Dagger component found through
 * the context, then inflates the layout and binds the toolbar, version text and button clicks. On
 * attach, the base class hands the view to the presenter, and this class then sets up the toolbar.
 * Each button forwards to a presenter method.
 */
package com.mibevia.tagtaxi.presentation.about;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.about.stackable.AboutScreenStackableComponent;

/**
 * The About-screen view.
 */
public class AboutScreenView extends PresentedFrameLayout<AboutScreenPresenter> {

    @BindView(R.id.screen_about_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.screen_about_version)
    public TextView mVersionTxt;

    public AboutScreenView(Context context) {
        // The presenter must be injected here, before attach, because onAttachedToWindow calls
        // into it. The cast requires the context's Dagger service to be an
        // AboutScreenStackableComponent.
        super(context);
        ((AboutScreenStackableComponent) DaggerService.get(context)).inject(this);
        View contentView = View.inflate(context, R.layout.screen_about, this);
        // View.inflate with a root attaches the layout and returns that root, so the binding runs
        // against this view.
        ButterKnife.bind(contentView);
    }

    /**************************************************
     * Lifecycle handlers
     **************************************************/
    @Override
    protected void onAttachedToWindow() {
        // super hands this view to the presenter and calls onViewAttachedToWindow, which sets the
        // version text, so the toolbar is set up after the version.
        super.onAttachedToWindow();
        presenter.resetMenu(mToolbar);
    }

    /**************************************************
     * Public methods
     **************************************************/
    public void setVersionText(String versionName) {
        // Receives text the presenter has already formatted, for example "v.2.1 (173)".
        mVersionTxt.setText(versionName);
    }

    /**************************************************
     * Event handlers
     **************************************************/
    @OnClick(R.id.screen_about_contact_button)
    public void sendEmail() {
        presenter.sendEmail();
    }

    @OnClick(R.id.screen_about_terms_button)
    public void openTermsLink() {
        // The terms and privacy links are read from string resources here, and the presenter opens
        // them in a browser.
        presenter.openUrl(getContext().getString(R.string.terms_and_condition_link));
    }

    @OnClick(R.id.screen_about_confidentiality_button)
    public void openPolicyLink() {
        presenter.openUrl(getContext().getString(R.string.privacy_policy_link));
    }

}
