/*
 * Password change form checked with the Saripaar validator. Field annotations require a non-empty
 * current password, a new password of at least one character, and a confirmation that is non-empty
 * and matches the new password. Two quick rules added in the constructor also check the current
 * password through the presenter and require the new one to differ. The submit button starts
 * validation. On success the new password goes to the presenter; on failure each error is shown on
 * its field or as a toast.
 */
package com.mibevia.tagtaxi.presentation.profile.change_password;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackableComponent;

import java.util.List;

public class ChangePasswordScreenView extends PresentedFrameLayout<ChangePasswordScreenPresenter> implements Validator.ValidationListener {


    /**
     * Built in the constructor after binding, because the quick rules are attached to the bound
     * EditText fields.
     */
    private Validator mValidator;

    @BindView(R.id.screen_change_password_toolbar)
    public Toolbar mToolbar;

    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.current_password)
    public EditText mCurrentPassword;

    @Password(messageResId = R.string.required_field, min = 1)
    @BindView(R.id.new_password)
    public EditText mNewPassword;

    @ConfirmPassword(messageResId = R.string.passwords_mismatch)
    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.new_password_confirmation)
    public EditText mNewPasswordConfirmation;


    public ChangePasswordScreenView(Context context) {
        super(context);
        ChangePasswordScreenStackableComponent component = DaggerService.get(context);
        component.inject(this);
        final View view = inflate(context, R.layout.screen_change_password, this);
        ButterKnife.bind(view);
        // Must follow ButterKnife.bind: the put calls below register rules on fields that are null
        // before binding.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // The rule reads the field text when validation runs, not when the rule is built, so it
        // checks what was typed at submit time. It calls the presenter, which the inject above has
        // already set.
        mValidator.put(mCurrentPassword, new QuickRule<EditText>() {
            @Override
            public boolean isValid(EditText editText) {
                return presenter.currentPasswordMatches(mCurrentPassword.getText().toString());
            }

            @Override
            public String getMessage(Context context) {
                return getContext().getString(R.string.invalid_current_password);
            }
        });

        // For example, stored "abc" and new "abc" fails here with the same_new_password message.
        mValidator.put(mNewPassword, new QuickRule<EditText>() {
            @Override
            public boolean isValid(EditText editText) {
                return presenter.isNewPasswordDifferent(mNewPassword.getText().toString());
            }

            @Override
            public String getMessage(Context context) {
                return getContext().getString(R.string.same_new_password);
            }
        });

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.resetMenu(mToolbar);

    }


    @OnClick(R.id.screen_air_miles_submit_btn)
    public void validate() {
        // Results come back through onValidationSucceeded or onValidationFailed below.
        mValidator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Only the new password is sent, since the confirmation rule has already required it to
        // match.
        presenter.updatePassword(mNewPassword.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing EditText asks for focus in turn, so focus ends on the last one in the error
        // list.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            // Display error messages
            if (view instanceof EditText) {
                view.requestFocus();
                ((EditText) view).setError(message);
            } else {
                // Errors on views other than EditText get a short toast, one per error.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Called by the presenter after a successful update, before it navigates back.
     */
    public void clearForm() {
        mCurrentPassword.setText("");
        mNewPassword.setText("");
        mNewPasswordConfirmation.setText("");
    }
}
