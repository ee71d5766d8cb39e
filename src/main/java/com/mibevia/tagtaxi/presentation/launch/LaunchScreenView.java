/*
 * Builds the launch screen inside a scroll container and forwards the create-profile and login
 * taps to its presenter. The constructor gets the screen's component through the context and
 * injects the presenter into this view. It then inflates and binds the layout, so both click
 * handlers reach a presenter that is already set.
 */
package com.mibevia.tagtaxi.presentation.launch;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.PresentedScrollView;
import com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackableComponent;

public class LaunchScreenView extends PresentedScrollView<LaunchScreenPresenter> {

    @BindView(R.id.screen_launch_button_layout) public LinearLayout mButtonLayout;
    @BindView(R.id.screen_launch_button_create_profile) public Button mCreateProfileBtn;
    @BindView(R.id.screen_launch_button_login) public Button mLoginBtn;
    @BindView(R.id.textViewPrivacyPolicy) public TextView mTerms;

    /**
     * Constructor which creates the view from its corresponding layout
     */
    public LaunchScreenView(Context context) {
        super(context);

        // Get the injected Stackable Component to inject this view
        LaunchScreenStackableComponent component = DaggerService.get(context);
        // Fills the presenter field that register and login call into.
        component.inject(this);

        View view = inflate(context, R.layout.screen_launch, this);
        // Binding has to follow the inflate call, because the bound fields and click targets are
        // looked up among the inflated children; before it, mTerms would still be unset.
        ButterKnife.bind(view);

        // LinkMovementMethod lets the links inside the terms text respond to taps.
        mTerms.setMovementMethod(LinkMovementMethod.getInstance());

        //setup layout background
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_black));
        // When the content is shorter than the screen, the child is stretched to the viewport
        // height.
        setFillViewport(true);
    }

    /*
    MARK: Interaction
     */

    @OnClick(R.id.screen_launch_button_create_profile)
    public void register() {
        this.presenter.register();
    }

    @OnClick(R.id.screen_launch_button_login)
    public void login() {
        this.presenter.login();
    }
}
