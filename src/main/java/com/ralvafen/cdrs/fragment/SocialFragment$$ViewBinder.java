/*
 * Binds the three category grids of a SocialFragment layout to the fragment's fields and clears
 * them again. bind creates an InnerUnbinder, whose constructor looks each grid up by id through
 * the Finder; unbind sets the same fields to null. A repeated unbind throws because target has
 * already been cleared.
 */
package com.ralvafen.cdrs.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.NoScrollGridView;

public class SocialFragment$$ViewBinder<T extends SocialFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SocialFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails with an error naming gridTotal if the id is absent or the view is not a
      // NoScrollGridView.
      target.gridTotal = finder.findRequiredViewAsType(source, R.id.fragment_hall_grid_total, "field 'gridTotal'", NoScrollGridView.class);
      target.gridMedical = finder.findRequiredViewAsType(source, R.id.fragment_hall_grid_medical, "field 'gridMedical'", NoScrollGridView.class);
      target.gridSocial = finder.findRequiredViewAsType(source, R.id.fragment_hall_grid_social, "field 'gridSocial'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gridTotal = null;
      target.gridMedical = null;
      target.gridSocial = null;

      // With target cleared, any later unbind stops at the null check.
      this.target = null;
    }
  }
}
