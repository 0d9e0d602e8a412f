/*
 * Binds an OldRecInfoActivity's title bar and three text views from source into its fields, and
 * unbind sets them back to null. This binder sets no click listener, so unbinding only clears
 * fields and the target.
 */
package com.ralvafen.cdrs.activity.hall.social;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class OldRecInfoActivity$$ViewBinder<T extends com.ralvafen.cdrs.activity.hall.social.OldRecInfoActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.ralvafen.cdrs.activity.hall.social.OldRecInfoActivity>
      implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of another type makes the lookup throw, naming the quoted field. A
      // layout without any of these four views fails at bind time.
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.lastRecTime = finder.findRequiredViewAsType(source, R.id.last_rec_time, "field 'lastRecTime'", TextView.class);
      target.thisTimeRecTime = finder.findRequiredViewAsType(source, R.id.this_time_rec_time, "field 'thisTimeRecTime'", TextView.class);
      target.recDescribe = finder.findRequiredViewAsType(source, R.id.rec_describe, "field 'recDescribe'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so a second call throws here instead of clearing fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.lastRecTime = null;
      target.thisTimeRecTime = null;
      target.recDescribe = null;

      this.target = null;
    }
  }
}
