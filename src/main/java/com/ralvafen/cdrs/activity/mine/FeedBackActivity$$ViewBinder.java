/*
 * Connects a FeedBackActivity to its layout. bind passes the activity to InnerUnbinder, whose
 * constructor finds the title bar, text box, count label and submit button by id, stores them in
 * the activity's fields, and sends submit clicks to onViewClicked. unbind undoes this by nulling
 * those fields, removing the click listener and clearing the target, so a second unbind throws.
 */
package com.ralvafen.cdrs.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class FeedBackActivity$$ViewBinder<T extends com.ralvafen.cdrs.activity.mine.FeedBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.ralvafen.cdrs.activity.mine.FeedBackActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps a reference to the submit button so unbind can still remove its listener after the
     * activity's field has been nulled.
     */
    private View view2131689642;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.feedbackEt = finder.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackEt'", EditText.class);
      target.feedbackEtNum = finder.findRequiredViewAsType(source, R.id.feedback_et_num, "field 'feedbackEtNum'", TextView.class);
      // One lookup serves both the field and the click handler, and the description names both
      // uses in case the view is missing.
      view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
      target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
      view2131689642 = view;
      // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
      // not submit twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.feedbackEt = null;
      target.feedbackEtNum = null;
      target.btnSubmit = null;

      view2131689642.setOnClickListener(null);
      view2131689642 = null;

      this.target = null;
    }
  }
}
