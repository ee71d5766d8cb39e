/*
 * Shows the detected phone number read-only, with a confirm button that starts registration. The
 * constructor injects the presenter from the component found in the context, then inflates and
 * binds the layout. On attach it hands the toolbar to the presenter and formats the number as it
 * changes. It also blocks editing, so the number only arrives through setPhoneNumber, which also
 * enables confirm.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackableComponent;

public class RegistrationPhoneNumberScreenView extends PresentedFrameLayout<RegistrationPhoneNumberScreenPresenter> {
    @BindView(R.id.screen_registration_phone_number_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.screen_registration_phone_number_phone)
    public EditText mPhoneNumber;
    @BindView(R.id.screen_registration_phone_number_confirm)
    public Button mConfirm;

    public RegistrationPhoneNumberScreenView(Context context) {
        super(context);
        // Injection happens in the constructor, so presenter is set before onAttachedToWindow uses
        // it.
        RegistrationPhoneNumberScreenStackableComponent component = DaggerService.get(context);
        component.inject(this);
        View view = View.inflate(context, R.layout.screen_registration_phone_number, this);
        // Binding must follow inflation, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.resetMenu(mToolbar);
        mPhoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // With no input type and the field disabled, the user cannot type; the field changes only
        // through setPhoneNumber.
        mPhoneNumber.setInputType(InputType.TYPE_NULL);
        mPhoneNumber.setEnabled(false);
    }

    public void setPhoneNumber(String number) {
        mPhoneNumber.setText(number);
        mConfirm.setEnabled(true);
    }

    @OnClick(R.id.screen_registration_phone_number_confirm)
    public void confirm() {
        // Disabled before registering so further taps cannot start another request. Nothing in
        // this view turns the button back on except setPhoneNumber.
        mConfirm.setEnabled(false);
        presenter.register();
    }
}
