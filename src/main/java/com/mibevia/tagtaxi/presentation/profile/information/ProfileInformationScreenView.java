/*
 * Android view for the profile edit screen. It gets its presenter from the screen's Dagger
 * component, inflates and binds the layout, and wires a Saripaar validator to the annotated
 * fields. Pressing the submit button runs validation: success hands the names and newsletter flag
 * to the presenter, and failure marks each bad field. Phone and email are shown but made
 * read-only, so only names and newsletter can be edited here.
 */
package com.mibevia.tagtaxi.presentation.profile.information;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.profile.information.stackable.ProfileInformationScreenStackableComponent;

import java.util.List;

public class ProfileInformationScreenView extends PresentedFrameLayout<ProfileInformationScreenPresenter>
                                          implements Validator.ValidationListener {

    @BindView(R.id.screen_user_profile_toolbar)
    public Toolbar mToolbar;
    /**
     * Saripaar reads these annotations when validate() runs, and each rule that fails yields an
     * error carrying the given message resource.
     */
    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.firstname)
    public EditText mFirstName;
    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.lastname)
    public EditText mLastName;
    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.phone)
    public EditText mPhone;
    @Email(messageResId = R.string.invalid_email)
    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.email)
    public EditText mEmail;
    @BindView(R.id.newsletter)
    public CheckBox mNewsLetter;

    private Validator mValidator;

    public ProfileInformationScreenView(Context context) {
        super(context);
        // The component is the service that ProfileInformationScreenStackable.configureScope
        // registered for this context's scope; injecting it sets presenter.
        DaggerService.<ProfileInformationScreenStackableComponent>get(context).inject(this);
        View view = inflate(context, R.layout.screen_user_profile, this);
        // Binding fills the @BindView fields, and every line below dereferences them, so this must
        // come first.
        ButterKnife.bind(view);
        // The watcher formats the number as initFields sets it, while TYPE_NULL and the disabled
        // state keep the field from being typed into.
        mPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        mPhone.setInputType(InputType.TYPE_NULL);
        mPhone.setEnabled(false);

        // Validator(this) scans this object's annotated fields, and the listener receives the
        // outcome of each validate() call.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        mEmail.setInputType(InputType.TYPE_NULL);
        mEmail.setEnabled(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs on every attach, so returning to this screen puts back its toolbar and title.
        presenter.resetMenu(mToolbar);
    }

    public void initFields(String phone, String firstName, String lastName, String email, boolean newsletter) {
        mFirstName.setText(firstName);
        mLastName.setText(lastName);
        mPhone.setText(phone);
        mEmail.setText(email);
        mNewsLetter.setChecked(newsletter);
    }

    @OnClick(R.id.screen_air_miles_submit_btn)
    public void validate() {
        mValidator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Only the names and the newsletter flag are passed, and the presenter sends them along
        // with the rest of the stored user.
        presenter.updateProfile(mFirstName.getText().toString(),
                                mLastName.getText().toString(),
                                mNewsLetter.isChecked());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error focuses its field in turn, so the last failing EditText ends up with focus;
        // an error on any other kind of view is shown as a short toast instead.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view instanceof EditText) {
                view.requestFocus();
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
