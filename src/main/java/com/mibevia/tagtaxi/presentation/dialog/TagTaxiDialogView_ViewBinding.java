/*
 * Performs the view binding for TagTaxiDialogView. It looks up the title, message and both buttons
 * in the source, stores them in the target's fields, and wires each button to the target's
 * matching click method. unbind undoes all of it, and a second call throws. Cancel is bound before
 * OK.
 */
package com.mibevia.tagtaxi.presentation.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class TagTaxiDialogView_ViewBinding<T extends TagTaxiDialogView> implements Unbinder {
  protected T target;

  private View cancelBtnView;

  private View okBtnView;

  public TagTaxiDialogView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups throw if a view id is missing or has the wrong type, so the layout must
    // contain all four ids.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
    target.mMessage = finder.findRequiredViewAsType(source, R.id.dialog_message, "field 'mMessage'", TextView.class);
    view = finder.findRequiredView(source, R.id.dialog_cancel_btn, "field 'mCancelBtn' and method 'onCancelButtonClick'");
    target.mCancelBtn = finder.castView(view, R.id.dialog_cancel_btn, "field 'mCancelBtn'", Button.class);
    // The raw button view is kept so that unbind can detach its listener.
    cancelBtnView = view;
    // Debounced, so a second rapid click on any bound button is dropped rather than producing
    // another result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_ok_btn, "field 'mOkBtn' and method 'onOkButtonClick'");
    target.mOkBtn = finder.castView(view, R.id.dialog_ok_btn, "field 'mOkBtn'", Button.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mMessage = null;
    target.mCancelBtn = null;
    target.mOkBtn = null;

    // Removing the listeners stops the buttons from holding a reference to the unbound target.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;

    this.target = null;
  }
}
