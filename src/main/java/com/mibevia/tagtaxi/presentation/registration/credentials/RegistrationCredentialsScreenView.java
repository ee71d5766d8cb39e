/*
 * Shows the registration credentials form and checks it with Saripaar before passing the values to
 * the presenter. The constructor injects the presenter from the Dagger component found through the
 * context, inflates the layout, binds the fields with Butter Knife, and sets up the validator with
 * an extra email rule. A submit click runs validation. Success sends the email, password and
 * newsletter choice to the presenter; failure marks each bad field.
 */
package com.mibevia.tagtaxi.presentation.registration.credentials;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackableComponent;

import java.util.List;

public class RegistrationCredentialsScreenView extends PresentedFrameLayout<RegistrationCredentialsScreenPresenter> implements Validator.ValidationListener {

    @BindView(R.id.screen_registration_credentials_toolbar) public Toolbar mToolbar;

    @NotEmpty(messageResId = R.string.required_field)
    @Email(messageResId = R.string.invalid_email)
    @BindView(R.id.screen_registration_credentials_email) public EditText mEmail;

    @BindView(R.id.newsletter) public CheckBox mNewsletter;

    @Password(min = 1, messageResId = R.string.required_field)
    @BindView(R.id.password) public EditText mPassword;

    /**
     * The confirmation must be non-empty and equal to the password field.
     */
    @ConfirmPassword(messageResId = R.string.passwords_mismatch, sequence = 5)
    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.confirm_password) public EditText mPasswordConfirmation;

    private Validator mValidator;

    public RegistrationCredentialsScreenView(Context context) {
        super(context);
        ((RegistrationCredentialsScreenStackableComponent) DaggerService.get(context)).inject(this);
        final View view = View.inflate(context, R.layout.screen_registration_credentials, this);

        ButterKnife.bind(view);

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Extra rule on top of the annotations: the trimmed text must match Android's
        // EMAIL_ADDRESS pattern, so "a@b" fails here, while spaces around a valid address still
        // pass.
        mValidator.put(mEmail, new QuickRule<EditText>() {
            @Override
            public boolean isValid(EditText editText) {
                return Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches();
            }

            @Override
            public String getMessage(Context context) {
                return RegistrationCredentialsScreenView.this.getContext().getString(R.string.invalid_email_domain_name);
            }
        });
    }

    @OnClick(R.id.screen_air_miles_submit_btn)
    public void validate() {
        mValidator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.setUserCredentials(
                mEmail.getText().toString(), mPassword.getText().toString(), mNewsletter.isChecked());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets focus and its collated message in turn, so focus ends on the
        // last failing field; the cast holds because every annotated field is an EditText.
        for (ValidationError error : errors) {
            final View view = error.getView();
            view.requestFocus();
            ((EditText) view).setError(error.getCollatedErrorMessage(getContext()));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // The toolbar is bound in the constructor, so it already exists when the presenter
        // installs it here.
        super.onAttachedToWindow();
        presenter.resetMenu(mToolbar);
    }
}
