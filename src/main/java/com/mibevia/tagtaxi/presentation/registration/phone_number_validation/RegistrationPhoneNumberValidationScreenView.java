/*
 * Layout for typing the activation code. Its constructor pulls this screen's component from the
 * context to inject the presenter, inflates and binds the layout, then sets up a Saripaar
 * validator with itself as listener. Pressing submit runs the validator. Success hands off to the
 * presenter, which reads mCode itself, and failure marks each failing field. On attach, the
 * presenter installs the toolbar and title.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number_validation;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.stackable.RegistrationPhoneNumberValidationScreenStackableComponent;

import java.util.List;

public class RegistrationPhoneNumberValidationScreenView extends PresentedFrameLayout<RegistrationPhoneNumberValidationScreenPresenter>
        implements
        Validator.ValidationListener {

    /**
     * Also set as this view's tag, and used by the presenter as the key of the Result it returns,
     * so the previous screen can tell which screen answered.
     */
    public static final String TAG = "com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenView.TAG";

    @BindView(R.id.validationCode)
    @NotEmpty(messageResId = R.string.required_field)
    public EditText mCode;

    @BindView(R.id.screen_registration_phone_number_validation_toolbar)
    public Toolbar mToolbar;

    private Validator mValidator;

    public RegistrationPhoneNumberValidationScreenView(final Context context) {
        super(context);
        // The context must carry this screen's component, which configureScope in the stackable
        // registers under DaggerService.SERVICE_NAME.
        RegistrationPhoneNumberValidationScreenStackableComponent component = DaggerService
                .get(context);
        component.inject(this);

        View.inflate(context, R.layout.screen_registration_phone_number_validation, this);
        // Binding must follow inflation: the required-view lookups fail if the ids are not yet in
        // this layout.
        ButterKnife.bind(this);

        setTag(TAG);

        // The validator is given this view, whose annotated mCode it checks each time validate()
        // runs.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.resetMenu(mToolbar);
    }

    @OnClick(R.id.screen_air_miles_submit_btn)
    public void validate() {
        mValidator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.validationSucceed();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // Each failing field takes focus in turn, so the last one in the list keeps it. The
            // cast holds because the only annotated field is an EditText.
            view.requestFocus();
            ((EditText) view).setError(error.getCollatedErrorMessage(getContext()));
        }
    }
}
