/*
 * Inflates the payment status layout into this frame, binds its toolbar, banner, message text,
 * image and close button, and shows whichever result the presenter picks. The constructor injects
 * the presenter from this screen's component before inflating and binding the views. On attach,
 * the view hands its toolbar to the presenter, which then calls one of the two setStatus methods.
 * The close button asks the presenter to go back.
 */
package com.mibevia.tagtaxi.presentation.payment.payment_status;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackableComponent;

public class PaymentStatusScreenView extends PresentedFrameLayout<PaymentStatusScreenPresenter> {


    @BindView(R.id.screen_payment_status_toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.screen_payment_status_banner)
    public TextView mBannerTextView;

    @BindView(R.id.screen_payment_status_text)
    public TextView mMessageTextView;

    @BindView(R.id.screen_payment_status_image)
    public ImageView mImageView;

    public PaymentStatusScreenView(Context context) {
        super(context);
        // The component comes from the context, so this view must be created inside a scope that
        // registered it under the Dagger service name, as
        // PaymentStatusScreenStackable.configureScope does.
        PaymentStatusScreenStackableComponent component = DaggerService.get(context);
        component.inject(this);
        View view = View.inflate(context, R.layout.screen_payment_status, this);
        ButterKnife.bind(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.resetMenu(mToolbar);
    }

    public void setStatusSuccessView(String message) {
        mBannerTextView.setText(R.string.payment_success_subtitle);
        mMessageTextView.setText(message);
        mImageView.setImageResource(R.drawable.ic_payment_success);
    }

    public void setStatusFailedView() {
        mBannerTextView.setText(R.string.payment_failed_subtitle);
        mMessageTextView.setText(R.string.payment_failed_message);
        mImageView.setImageResource(R.drawable.ic_payment_fail);
    }

    @OnClick(R.id.screen_payment_status_close_btn)
    public void close() {
        presenter.goBack();
    }

}
