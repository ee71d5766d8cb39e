/*
 * Shows the Air Miles number field, formats it as the user types and validates it before handing
 * it to the presenter. The constructor injects the presenter from the context's Dagger component,
 * inflates and binds the layout, then registers a validation rule and a text watcher on the field.
 * Submitting runs the validator, which calls onValidationSucceeded to pass the text on or
 * onValidationFailed to flag the field. The later button skips through the presenter.
 */
package com.mibevia.tagtaxi.presentation.air_miles;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.air_miles.stackable.AirMilesScreenStackableComponent;
import com.mibevia.tagtaxi.util.StringUtil;

import java.util.List;

public class AirMilesScreenView extends PresentedFrameLayout<AirMilesScreenPresenter> implements Validator.ValidationListener
{
	@BindView(R.id.screen_air_miles_toolbar)
	public Toolbar mToolbar;

	@BindView(R.id.screen_air_miles_number)
	public EditText mAirMilesNumber;

	@BindView(R.id.later)
	public TextView mLaterButton;

	@BindView(R.id.screen_air_miles_submit_btn)
	public TextView mSubmitButton;

	private Validator mValidator;

	public AirMilesScreenView(Context context)
	{
		super(context);
		((AirMilesScreenStackableComponent) DaggerService.get(context)).inject(this);

		// Binding must come before the validator set-up, which registers the field bound here;
		// inflate with this as root returns this view.
		View v = View.inflate(context, R.layout.screen_air_miles, this);
		ButterKnife.bind(v);

		mValidator = new Validator(this);
		mValidator.setValidationListener(this);
		mValidator.put(mAirMilesNumber, new QuickRule<EditText>()
		{
			@Override
			public boolean isValid(EditText view)
			{
				String airMilesNumber = StringUtil.removeSpacesFromString(mAirMilesNumber.getText().toString());
				// Spaces are ignored, so 1234 567 8901 and 12345678901 both pass and ten digits
				// fail.
				return airMilesNumber.length() == 11;
			}

			@Override
			public String getMessage(Context context)
			{
				return getContext().getString(R.string.invalid_airmiles_number_error);
			}
		});

		mAirMilesNumber.addTextChangedListener(new TextWatcher()
		{
			private boolean mMovingBackward;
			private boolean mShouldBeFormatted;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@SuppressWarnings("SimplifiableIfStatement")
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// A change that inserts nothing counts as a deletion and is handled in
				// afterTextChanged.
				mMovingBackward = count == 0;
				if(!mMovingBackward)
				{
					int end = start + count;

					String formattedString = mAirMilesNumber.getText().toString();

					// format in if over 4 char but not yet at space
					// 1234
					// 1234 5
					// OR, format if over 8 chars but not yet at second space
					// 1234 5678
					// or 1234 5678 9

					if( (start <= 4 && 4 <= end && (formattedString.length() <= 4 || formattedString.charAt(4) != ' '))
							|| // OR
							(start <= 8 && 8 <= end && (formattedString.length() <= 8 || formattedString.charAt(8) != ' ')) )
					{
						// Example: typing the fourth digit gives start 3, end 4 and text 1234, so
						// this is set and afterTextChanged turns the text into 1234 followed by a
						// space.
						mShouldBeFormatted = true;
					}
					else
					{
						mShouldBeFormatted = false;
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				if(mShouldBeFormatted)
				{
					// Text is edited here rather than in onTextChanged, since Android allows
					// changing the Editable only after the change completes.
					format();
				}

				if(mMovingBackward)
				{
					// After a deletion, a trailing space is removed along with the character
					// before it. Deleting "5" from "1234 5" leaves "1234 ", which becomes "123".
					// A deletion before the end reformats the text; one at the end, such as the
					// space of "1234 ", leaves it as it is.
					String formattedString = mAirMilesNumber.getText().toString();
					if(!TextUtils.isEmpty(formattedString) && formattedString.substring(formattedString.length() - 1).equals(" "))
					{
						mAirMilesNumber.setText(formattedString.substring(0, formattedString.length() - 2));
						// set cursor at end
						mAirMilesNumber.setSelection(mAirMilesNumber.getText().length());
					}
					else if(mAirMilesNumber.getSelectionEnd() < formattedString.length())
					{
						format();
					}
				}
			}

			private void format()
			{
				String raw = StringUtil.removeSpacesFromString(mAirMilesNumber.getText().toString());

				if(!TextUtils.isEmpty(raw))
				{
					StringBuilder builder = new StringBuilder(raw);

					// Add a space after the 4th and the 7th digits
					if(raw.length() > 3)
					{
						builder = builder.insert(4, ' ');
					}
					if(raw.length() > 6)
					{
						// Index 8 counts the space already inserted, so it lands after the seventh
						// digit: 12345678901 becomes 1234 5678901, then 1234 567 8901.
						builder = builder.insert(8, ' ');
					}
					// This setText re-enters the watcher; the space checks in onTextChanged then
					// leave formatting off.
					mAirMilesNumber.setText(builder.toString());

					// set cursor at end
					mAirMilesNumber.setSelection(mAirMilesNumber.getText().length());
				}
			}
		});
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// The toolbar is handed over on attach so that the presenter can set the menu and the
		// title.
		presenter.resetMenu(mToolbar);
	}

	public void setEdition(String airmilesNumber)
	{
		mLaterButton.setVisibility(GONE);
		mSubmitButton.setText(getContext().getString(R.string.save));
		// The stored number has no spaces, so this setText goes through the watcher and eleven
		// digits show as 1234 567 8901.
		mAirMilesNumber.setText(airmilesNumber);
	}

	@OnClick(R.id.screen_air_miles_submit_btn)
	public void onNext()
	{
		mValidator.validate();
	}

	@OnClick(R.id.later)
	public void onLater()
	{
		presenter.onSkip();
	}

	@Override
	public void onValidationSucceeded()
	{
		// The text still holds its display spaces; the presenter strips them.
		presenter.setAirmilesNumber(mAirMilesNumber.getText().toString());
	}

	@Override
	public void onValidationFailed(List<ValidationError> errors)
	{
		for(ValidationError error : errors)
		{
			View view = error.getView();
			// The cast holds because the only rule is registered on the EditText.
			view.requestFocus();
			((EditText) view).setError(error.getCollatedErrorMessage(getContext()));
		}
	}

}
