/*
 * Wires an OldMoneyQueryActivity to its layout. bind returns an InnerUnbinder whose constructor
 * looks up five views into the activity's fields and routes taps on the record icon to
 * onViewClicked. Its unbind later drops all of these references. Views are looked up in source, so
 * the layout must already be set before bind runs.
 */
package com.ralvafen.cdrs.activity.hall.social;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class OldMoneyQueryActivity$$ViewBinder<T extends com.ralvafen.cdrs.activity.hall.social.OldMoneyQueryActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.ralvafen.cdrs.activity.hall.social.OldMoneyQueryActivity>
      implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View view2131689698;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws an exception carrying the quoted description if the id is
      // missing or the view has another type, so a changed layout fails at bind time rather than
      // later.
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.tvOldQueryTotal = finder.findRequiredViewAsType(source, R.id.tv_old_query_total, "field 'tvOldQueryTotal'", TextView.class);
      target.tvOldQueryTime = finder.findRequiredViewAsType(source, R.id.tv_old_query_time, "field 'tvOldQueryTime'", TextView.class);
      target.tvOldQueryState = finder.findRequiredViewAsType(source, R.id.tv_old_query_state, "field 'tvOldQueryState'", TextView.class);
      target.rvOldQuery = finder.findRequiredViewAsType(source, R.id.rv_old_query, "field 'rvOldQuery'", RecyclerView.class);
      view2131689698 = finder.findRequiredView(source, R.id.iv_old_query_rec, "method 'onViewClicked'");
      // The debouncing listener ignores taps that arrive before it has re-enabled itself, so a
      // fast double tap does not fire onViewClicked twice.
      view2131689698.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets target to null, so any second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.tvOldQueryTotal = null;
      target.tvOldQueryTime = null;
      target.tvOldQueryState = null;
      target.rvOldQuery = null;

      // Removing the listener breaks the link from the view back to the activity, which the
      // anonymous listener holds through target.
      view2131689698.setOnClickListener(null);
      view2131689698 = null;

      this.target = null;
    }
  }
}
