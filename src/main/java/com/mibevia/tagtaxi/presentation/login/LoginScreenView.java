/*
 * Inflates the login layout, binds its fields and checks them through annotation rules before any
 * request is made. A login click or Enter on the password field runs the validator. Its callbacks
 * either hand off to the presenter or put error messages on the failing fields. Password reset
 * only checks that the email is non-empty. The presenter reads the entered text back through
 * getEmailString and getPasswordString.
 */
package com.mibevia.tagtaxi.presentation.login;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.mibevia.tagtaxi.presentation.login.stackable.LoginScreenStackableComponent;

import java.util.List;

public class LoginScreenView extends PresentedFrameLayout<LoginScreenPresenter>
    implements Validator.ValidationListener{

  /**
   * Both rules apply to the email, so an empty field can report both messages collated into one.
   */
  @BindView(R.id.email)
  @Email(messageResId = R.string.invalid_email)
  @NotEmpty(messageResId = R.string.required_field)
  public EditText mEmail;

  /**
   * Only emptiness is checked, so any non-empty password reaches the login request.
   */
  @BindView(R.id.password)
  @NotEmpty(messageResId = R.string.required_field)
  public EditText mPassword;

  @BindView(R.id.screen_login_toolbar)
  public Toolbar mToolbar;

  private Validator mValidator;

  /**
   * Injection runs first so the presenter is set before any bound listener can call into it.
   * Binding must precede the validator and key listener setup, which rely on the bound mPassword.
   */
  public LoginScreenView(final Context context) {
    super(context);
    ((LoginScreenStackableComponent) DaggerService.get(context)).inject(this);

    View view = View.inflate(context, R.layout.screen_login, this);
    ButterKnife.bind(view);
    mValidator = new Validator(this);
    mValidator.setValidationListener(this);

    mPassword.setOnKeyListener(new OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {

        boolean handled = false;
        // Only the key-down of Enter triggers login, so the matching key-up does not fire it a
        // second time. Other keys return false and reach the EditText normally.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
            (keyCode == KeyEvent.KEYCODE_ENTER)) {
          onLoginClick();
          handled = true;
        }

        return handled;
      }
    });
  }


  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.resetMenu(mToolbar);
  }

  @OnClick(R.id.screen_air_miles_submit_btn)
  public void onLoginClick() {
    mValidator.validate();
  }

  @OnClick(R.id.reset_password)
  public void resetPassword() {
    // Reset needs only the email, so emptiness is checked here instead of running the validator,
    // and the email format rule is not applied.
    if (TextUtils.isEmpty(mEmail.getText())) {
      mEmail.setError(getContext().getString(R.string.required_field));
    } else {
      presenter.resetPassword();
    }
  }

  @Override
  public void onValidationSucceeded() {
    presenter.validationSucceed();
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    // Each failing field takes focus in turn, so after the loop focus rests on the last failing
    // EditText.
    for (ValidationError error : errors) {
      View view = error.getView();
      String message = error.getCollatedErrorMessage(getContext());

      if (view instanceof EditText) {
        view.requestFocus();
        ((EditText) view).setError(message);
      } else {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
      }
    }
  }

  public String getEmailString() {
    return mEmail.getText().toString();
  }

  public String getPasswordString() {
    return mPassword.getText().toString();
  }
}
