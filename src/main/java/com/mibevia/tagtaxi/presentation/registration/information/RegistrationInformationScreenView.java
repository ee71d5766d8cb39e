/*
 * View for the first registration step, collecting a first and last name. The constructor injects
 * the presenter from the screen's component, inflates the layout and binds its widgets, then sets
 * up a Saripaar validator over the @NotEmpty fields. The submit button only starts validation. The
 * validator's callbacks then either pass both names to the presenter or mark the failing fields.
 */
package com.mibevia.tagtaxi.presentation.registration.information;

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
import com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackableComponent;

import java.util.List;

public class RegistrationInformationScreenView extends PresentedFrameLayout<RegistrationInformationScreenPresenter> implements Validator.ValidationListener {

    @BindView(R.id.screen_registration_information_toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.firstname)
    @NotEmpty(messageResId = R.string.required_field)
    public EditText mFirstName;

    @BindView(R.id.lastname)
    @NotEmpty(messageResId = R.string.required_field)
    public EditText mLastName;

    private Validator mValidator;


    public RegistrationInformationScreenView(Context context) {
        super(context);
        // Injection runs first so the presenter is set before anything uses it. DaggerService.get
        // finds the component stored in this screen's scope.
        RegistrationInformationScreenStackableComponent component = DaggerService.get(context);
        component.inject(this);

        View view = inflate(context, R.layout.screen_registration_information, this);
        ButterKnife.bind(view);

        // Validation reads the bound EditText fields, so binding has to happen before nextStep can
        // run.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.resetMenu(mToolbar);
    }

    @OnClick(R.id.screen_air_miles_submit_btn)
    public void nextStep() {
        mValidator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.setUserInformation(mFirstName.getText().toString(), mLastName.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Every failing field is handled. Each EditText gets its message as an error and takes
        // focus, so with both names empty, focus ends on whichever field comes last in the list.
        // Other views fall back to a toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            if (view instanceof EditText) {
                view.requestFocus();
                ((EditText) view).setError(message);
            } else {
                presenter.showToast(message);
            }
        }
    }
}
