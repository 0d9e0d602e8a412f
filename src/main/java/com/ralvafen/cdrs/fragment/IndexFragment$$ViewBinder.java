/*
 * Binds IndexFragment. The InnerUnbinder constructor finds the title bar, module grid and news
 * RecyclerView in source and assigns them to the fragment's fields, and unbind nulls them again.
 * IndexFragment binds on every onCreateView and unbinds in onDestroyView, so the fields hold views
 * only between those two calls.
 */
package com.ralvafen.cdrs.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.NoScrollGridView;
import com.ralvafen.cdrs.view.TitleBar;

/**
 * Binds IndexFragment's title, module grid and news list from source and returns the handle that
 * clears them.
 */
public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IndexFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      // The lookup requests a NoScrollGridView, so a view of another type under index_module_grid
      // makes binding fail.
      target.moduleGrid = finder.findRequiredViewAsType(source, R.id.index_module_grid, "field 'moduleGrid'", NoScrollGridView.class);
      target.infoRv = finder.findRequiredViewAsType(source, R.id.index_info_rv, "field 'infoRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding the same handle twice throws, because target was cleared the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.moduleGrid = null;
      target.infoRv = null;

      // After this the handle is spent; a fresh bind creates a new one.
      this.target = null;
    }
  }
}
