/*
 * Binds MineFragment's views. The InnerUnbinder constructor assigns the title bar, the two text
 * views and the login button to the fragment's fields. It also routes clicks on the login,
 * modify-password and feedback views to the fragment's onViewClicked. unbind undoes both steps: it
 * nulls the fields, removes the three click listeners and drops its own references.
 */
package com.ralvafen.cdrs.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    protected T target;

    /**
     * Each clicked view is kept so unbind can remove its listener later.
     */
    private View view2131689700;

    private View view2131689701;

    private View view2131689702;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.mineName = finder.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
      target.mineNumber = finder.findRequiredViewAsType(source, R.id.mine_number, "field 'mineNumber'", TextView.class);
      // Looked up once as a plain View, then cast to Button for the field and reused as the click
      // target.
      view = finder.findRequiredView(source, R.id.mine_login, "field 'mineLogin' and method 'onViewClicked'");
      target.mineLogin = (Button) finder.castView(view, R.id.mine_login, "field 'mineLogin'");
      view2131689700 = view;
      // DebouncingOnClickListener drops a repeat tap made before the main thread re-enables
      // clicks, so a quick double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three views share onViewClicked and pass themselves in, so the clicked view is
          // what tells them apart.
          target.onViewClicked(p0);
        }
      });
      // Only a click handler is set here; this view and the feedback view get no field on the
      // fragment.
      view = finder.findRequiredView(source, R.id.mine_modify_password, "method 'onViewClicked'");
      view2131689701 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_feedback, "method 'onViewClicked'");
      view2131689702 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because target was cleared the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.mineName = null;
      target.mineNumber = null;
      target.mineLogin = null;

      // Each listener captures target, so removing it ends the view's hold on the fragment.
      // Nulling the kept view afterwards drops this handle's own reference.
      view2131689700.setOnClickListener(null);
      view2131689700 = null;
      view2131689701.setOnClickListener(null);
      view2131689701 = null;
      view2131689702.setOnClickListener(null);
      view2131689702 = null;

      this.target = null;
    }
  }
}
