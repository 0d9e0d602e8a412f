/*
 * Binds CommonQueryActivity's annotated view fields to views in its layout and clears them again
 * later. bind creates an InnerUnbinder, whose constructor does every lookup at once. Calling
 * unbind on the returned Unbinder sets the same nine fields back to null.
 */
package com.ralvafen.cdrs.activity.hall.social;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class CommonQueryActivity$$ViewBinder<T extends CommonQueryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between binding and unbinding; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends CommonQueryActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails on the first id that is missing from source or whose view is
      // not of the given class, and names the field in its message. So every id here must exist in
      // the layout before binding.
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.tvCommonQueryName = finder.findRequiredViewAsType(source, R.id.tv_common_query_name, "field 'tvCommonQueryName'", TextView.class);
      target.tvCommonQueryNumber = finder.findRequiredViewAsType(source, R.id.tv_common_query_number, "field 'tvCommonQueryNumber'", TextView.class);
      target.tvCommonQueryState = finder.findRequiredViewAsType(source, R.id.tv_common_query_state, "field 'tvCommonQueryState'", TextView.class);
      target.rvCommonQuery = finder.findRequiredViewAsType(source, R.id.rv_common_query_list, "field 'rvCommonQuery'", RecyclerView.class);
      target.llDismiss = finder.findRequiredViewAsType(source, R.id.ll_dismiss, "field 'llDismiss'", LinearLayout.class);
      target.imgEmpty = finder.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
      target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
      target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call reaches this throw, because the first call set this.target to null at
      // its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.tvCommonQueryName = null;
      target.tvCommonQueryNumber = null;
      target.tvCommonQueryState = null;
      target.rvCommonQuery = null;
      target.llDismiss = null;
      target.imgEmpty = null;
      target.tvEmpty = null;
      target.llEmpty = null;

      this.target = null;
    }
  }
}
