/*
 * Binds three views from a ConvenienceFragment layout to the fragment's fields and clears them
 * again. bind creates an InnerUnbinder, whose constructor looks up each view by id in the source
 * through the Finder. unbind sets the same fields back to null. Each binding can be released only
 * once: a second unbind finds target already null and throws.
 */
package com.ralvafen.cdrs.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.NoScrollGridView;
import com.ralvafen.cdrs.view.TitleBar;

public class ConvenienceFragment$$ViewBinder<T extends ConvenienceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConvenienceFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the field in the error raised when this id is missing or the view is
      // not a NoScrollGridView.
      target.gridService = finder.findRequiredViewAsType(source, R.id.fragment_convenience_grid_service, "field 'gridService'", NoScrollGridView.class);
      target.gridKnowledge = finder.findRequiredViewAsType(source, R.id.fragment_convenience_grid_knowledge, "field 'gridKnowledge'", NoScrollGridView.class);
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gridService = null;
      target.gridKnowledge = null;
      target.myTitle = null;

      // Clearing target makes any repeated unbind fail at the check above instead of silently
      // clearing the fields again.
      this.target = null;
    }
  }
}
