/*
 * Connects HallFragment's eight view fields to views in its layout and sends taps on the two tab
 * layouts to onViewClicked. The InnerUnbinder constructor resolves each id through the Finder. It
 * keeps the two clickable views in its own fields so that unbind can remove their listeners after
 * clearing the fragment's fields. A second unbind throws because target is null by then.
 */
package com.ralvafen.cdrs.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class HallFragment$$ViewBinder<T extends HallFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HallFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the social-security tab layout so unbind can remove its click listener.
     */
    private View view2131689767;

    /**
     * Holds the employment tab layout for the same reason.
     */
    private View view2131689769;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Used for both clickable views: each is fetched untyped first, so it can receive a listener
      // and also be cast into its field.
      View view;
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.fragmentHallVp = finder.findRequiredViewAsType(source, R.id.fragment_hall_view_pager, "field 'fragmentHallVp'", ViewPager.class);
      target.socialSecurityTv = finder.findRequiredViewAsType(source, R.id.fragment_hall_social_tv, "field 'socialSecurityTv'", TextView.class);
      // The description names both the field and the method, so the error for a missing view
      // points at both uses.
      view = finder.findRequiredView(source, R.id.fragment_hall_social_tab_ll, "field 'tabSocialSecurityLl' and method 'onViewClicked'");
      target.tabSocialSecurityLl = (LinearLayout) finder.castView(view, R.id.fragment_hall_social_tab_ll, "field 'tabSocialSecurityLl'");
      view2131689767 = view;
      // DebouncingOnClickListener drops taps that follow an accepted click too closely, then
      // forwards the clicked view so onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This uses the constructor's target parameter, not the field, so clearing this.target
          // does not stop these calls; only removing the listener in unbind does.
          target.onViewClicked(p0);
        }
      });
      target.employmentTv = finder.findRequiredViewAsType(source, R.id.employment_tv, "field 'employmentTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.tab_train_ll, "field 'tabEmploymentLl' and method 'onViewClicked'");
      target.tabEmploymentLl = (LinearLayout) finder.castView(view, R.id.tab_train_ll, "field 'tabEmploymentLl'");
      view2131689769 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.switchTabLl = finder.findRequiredViewAsType(source, R.id.switch_tab_ll, "field 'switchTabLl'", LinearLayout.class);
      target.mTabLineIv = finder.findRequiredViewAsType(source, R.id.id_tab_line_iv, "field 'mTabLineIv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.fragmentHallVp = null;
      target.socialSecurityTv = null;
      target.tabSocialSecurityLl = null;
      target.employmentTv = null;
      target.tabEmploymentLl = null;
      target.switchTabLl = null;
      target.mTabLineIv = null;

      // The listeners still refer to the fragment, so they are detached here; otherwise the views
      // would keep calling onViewClicked after unbinding.
      view2131689767.setOnClickListener(null);
      view2131689767 = null;
      view2131689769.setOnClickListener(null);
      view2131689769 = null;

      this.target = null;
    }
  }
}
