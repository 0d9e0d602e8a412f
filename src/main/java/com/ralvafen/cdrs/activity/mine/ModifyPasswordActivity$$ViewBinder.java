/*
 * Connects a ModifyPasswordActivity to its layout. It finds the title bar, submit button, three
 * password boxes, the mismatch label and the success icon by id, stores them in the activity's
 * fields, and sends submit clicks to onViewClicked with debouncing. unbind nulls all seven fields,
 * removes the button's click listener and clears the target, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.ralvafen.cdrs.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class ModifyPasswordActivity$$ViewBinder<T extends com.ralvafen.cdrs.activity.mine.ModifyPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.ralvafen.cdrs.activity.mine.ModifyPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately from the activity's field so unbind can still reach the button to remove its
     * listener.
     */
    private View view2131689642;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      // A single lookup feeds both btnSubmit and the click handler, and the description names both
      // uses if the view is missing.
      view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
      target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
      view2131689642 = view;
      // Debounced, so quick repeated taps do not start two password-change requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      // These lookups are required: a missing id or a wrong view type fails here at bind time
      // instead of later when the view is used.
      target.modifyOriginal = finder.findRequiredViewAsType(source, R.id.modify_original, "field 'modifyOriginal'", EditText.class);
      target.modifyNew = finder.findRequiredViewAsType(source, R.id.modify_new, "field 'modifyNew'", EditText.class);
      target.modifyNewSecond = finder.findRequiredViewAsType(source, R.id.modify_new_second, "field 'modifyNewSecond'", EditText.class);
      target.modifyDisMatch = finder.findRequiredViewAsType(source, R.id.modify_dis_match, "field 'modifyDisMatch'", TextView.class);
      target.modifySuccess = finder.findRequiredViewAsType(source, R.id.modify_success, "field 'modifySuccess'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.btnSubmit = null;
      target.modifyOriginal = null;
      target.modifyNew = null;
      target.modifyNewSecond = null;
      target.modifyDisMatch = null;
      target.modifySuccess = null;

      view2131689642.setOnClickListener(null);
      view2131689642 = null;

      this.target = null;
    }
  }
}
