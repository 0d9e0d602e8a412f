package com.ralvafen.cdrs.activity.convenience.service;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class FindPharmacyActivity$$ViewBinder<T extends com.ralvafen.cdrs.activity.convenience.service.FindPharmacyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.ralvafen.cdrs.activity.convenience.service.FindPharmacyActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.findPharmacyRv = finder.findRequiredViewAsType(source, R.id.find_pharmacy_rv, "field 'findPharmacyRv'", RecyclerView.class);
      target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
      target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.findPharmacyRv = null;
      target.tvEmpty = null;
      target.llEmpty = null;

      this.target = null;
    }
  }
}
