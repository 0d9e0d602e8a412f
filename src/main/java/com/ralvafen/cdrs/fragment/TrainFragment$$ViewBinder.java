/*
 * Implements ButterKnife's ViewBinder for TrainFragment. bind looks up the required grid view in
 * the source and stores it in the fragment's gridTrain field. The returned InnerUnbinder clears
 * that field and its own target reference. A second unbind throws, because the target is already
 * null.
 */
package com.ralvafen.cdrs.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.NoScrollGridView;

/**
 * Binds TrainFragment's grid field from source and returns the handle that clears it.
 */
public class TrainFragment$$ViewBinder<T extends TrainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TrainFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field description is what the failure names if the id is missing or the view
      // has another type.
      target.gridTrain = finder.findRequiredViewAsType(source, R.id.fragment_hall_grid_train, "field 'gridTrain'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gridTrain = null;

      this.target = null;
    }
  }
}
