/*
 * Wires a SetNameDialogView to its layout. The constructor finds the skip button, OK button, name
 * field and clear button. It stores three of them on the target and sends each button's clicks to
 * a target method through debouncing listeners. unbind undoes all of this, and it may run only
 * once after the constructor.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class SetNameDialogView_ViewBinding<T extends SetNameDialogView> implements Unbinder {
  protected T target;

  private View view2131558521;

  private View view2131558522;

  /**
   * This field is the only reference kept to the clear button, since the target has no field for
   * it, and unbind needs it to detach the listener.
   */
  private View view2131558520;

  public SetNameDialogView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view, and the description text is used in that error.
    view = finder.findRequiredView(source, R.id.dialog_favorite_address_name_skip_btn, "field 'mSkipBtn' and method 'onSkipButtonClick'");
    target.mSkipBtn = finder.castView(view, R.id.dialog_favorite_address_name_skip_btn, "field 'mSkipBtn'", Button.class);
    view2131558521 = view;
    // The debouncing listener ignores a rapid second tap, so onSkipButtonClick is not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_favorite_address_name_ok_btn, "field 'mOkBtn' and method 'onOkButtonClick'");
    target.mOkBtn = finder.castView(view, R.id.dialog_favorite_address_name_ok_btn, "field 'mOkBtn'", Button.class);
    view2131558522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    // The name field gets no click handler, so no view is kept for it.
    target.mName = finder.findRequiredViewAsType(source, R.id.dialog_favorite_address_name_name, "field 'mName'", EditText.class);
    view = finder.findRequiredView(source, R.id.dialog_favorite_address_name_clear_btn, "method 'onClear'");
    view2131558520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Since target is cleared at the end, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSkipBtn = null;
    target.mOkBtn = null;
    target.mName = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listeners.
    view2131558521.setOnClickListener(null);
    view2131558521 = null;
    view2131558522.setOnClickListener(null);
    view2131558522 = null;
    view2131558520.setOnClickListener(null);
    view2131558520 = null;

    this.target = null;
  }
}
