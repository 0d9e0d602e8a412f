/*
 * ButterKnife binder for HomeActivity. Binding looks up the four tab TextViews, stores them in the
 * activity's fields and gives each a debouncing click listener that calls onTabClicked with the
 * clicked view. unbind reverses every step and may run only once per binding.
 */
package com.ralvafen.cdrs.activity.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;

public class HomeActivity$$ViewBinder<T extends com.ralvafen.cdrs.activity.base.HomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each bind creates a new InnerUnbinder that owns the bound views until unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.ralvafen.cdrs.activity.base.HomeActivity> implements Unbinder {
    /**
     * The activity while bound; null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * The four view fields keep the clicked views so unbind can remove their listeners after the
     * activity's own fields are nulled.
     */
    private View view2131689600;

    private View view2131689601;

    private View view2131689602;

    private View view2131689603;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the source; the description names the
      // field and method in that error.
      view = finder.findRequiredView(source, R.id.home_tab_index, "field 'tabIndex' and method 'onTabClicked'");
      target.tabIndex = (TextView) finder.castView(view, R.id.home_tab_index, "field 'tabIndex'");
      view2131689600 = view;
      // A click that follows another before the listener re-enables itself on the main thread is
      // ignored, so a quick double tap runs onTabClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view; onTabClicked picks the tab from its id.
          target.onTabClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_tab_hall, "field 'tabHall' and method 'onTabClicked'");
      target.tabHall = (TextView) finder.castView(view, R.id.home_tab_hall, "field 'tabHall'");
      view2131689601 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTabClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_tab_convenience, "field 'tabConvenience' and method 'onTabClicked'");
      target.tabConvenience = (TextView) finder.castView(view, R.id.home_tab_convenience, "field 'tabConvenience'");
      view2131689602 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTabClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_tab_mine, "field 'tabMine' and method 'onTabClicked'");
      target.tabMine = (TextView) finder.castView(view, R.id.home_tab_mine, "field 'tabMine'");
      view2131689603 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTabClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of failing on the already-null view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, code in the activity that uses the tab fields gets a NullPointerException.
      target.tabIndex = null;
      target.tabHall = null;
      target.tabConvenience = null;
      target.tabMine = null;

      // Removing the listeners drops the views' references to the activity, which the listeners
      // captured.
      view2131689600.setOnClickListener(null);
      view2131689600 = null;
      view2131689601.setOnClickListener(null);
      view2131689601 = null;
      view2131689602.setOnClickListener(null);
      view2131689602 = null;
      view2131689603.setOnClickListener(null);
      view2131689603 = null;

      this.target = null;
    }
  }
}
