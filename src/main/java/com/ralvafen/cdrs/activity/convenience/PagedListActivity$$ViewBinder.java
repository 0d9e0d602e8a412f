/*
 * ButterKnife binder that fills the four view fields of PagedListActivity, or any subclass, by id
 * and expected type, and nulls them on unbind; no click listeners are bound.
 */
package com.ralvafen.cdrs.activity.convenience;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

/**
 * Binds the views of PagedListActivity; the convenience list screens that extend it use this binder.
 */
public class PagedListActivity$$ViewBinder<T extends PagedListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity from bind until unbind; null afterwards.
   */
  protected static class InnerUnbinder<T extends PagedListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is missing or the view has another type; the
      // description names the field in that error.
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.pagedRv = finder.findRequiredViewAsType(source, R.id.paged_rv, "field 'pagedRv'", RecyclerView.class);
      target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
      target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.pagedRv = null;
      target.tvEmpty = null;
      target.llEmpty = null;

      this.target = null;
    }
  }
}
