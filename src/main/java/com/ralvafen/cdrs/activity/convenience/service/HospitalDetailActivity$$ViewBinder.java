/*
 * Connects HospitalDetailActivity's view fields and click handlers to the inflated layout as that
 * screen's ButterKnife binding. bind creates an InnerUnbinder, whose constructor looks up each
 * view by id, casts it into the matching target field and attaches debouncing click listeners that
 * forward to onViewClicked. The returned Unbinder reverses this by clearing every field, detaching
 * the two listeners and dropping the target.
 */
package com.ralvafen.cdrs.activity.convenience.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class HospitalDetailActivity$$ViewBinder<T extends com.ralvafen.cdrs.activity.convenience.service.HospitalDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.ralvafen.cdrs.activity.convenience.service.HospitalDetailActivity> implements Unbinder {
    protected T target;

    /**
     * These two view references are kept only so that unbind can detach their click listeners.
     */
    private View hospitalDetailCallView;

    private View hospitalDetailCheckAllView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
      // the view has the wrong type. The quoted text is used only for that message.
      target.hospitalImg = finder.findRequiredViewAsType(source, R.id.hospital_img, "field 'hospitalImg'", ImageView.class);
      target.hospitalDetailName = finder.findRequiredViewAsType(source, R.id.hospital_detail_name, "field 'hospitalDetailName'", TextView.class);
      target.hospitalDetailLevel = finder.findRequiredViewAsType(source, R.id.hospital_detail_level, "field 'hospitalDetailLevel'", TextView.class);
      target.hospitalDetailPhone = finder.findRequiredViewAsType(source, R.id.hospital_detail_phone, "field 'hospitalDetailPhone'", TextView.class);
      // A clickable view is fetched first as a plain View. The same reference can then receive the
      // listener and be stored for unbinding before it is cast into the field.
      view = finder.findRequiredView(source, R.id.hospital_detail_call, "field 'hospitalDetailCall' and method 'onViewClicked'");
      target.hospitalDetailCall = finder.castView(view, R.id.hospital_detail_call, "field 'hospitalDetailCall'");
      hospitalDetailCallView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, then forwards the view to
      // onViewClicked, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.hospitalDetailAddress = finder.findRequiredViewAsType(source, R.id.hospital_detail_address, "field 'hospitalDetailAddress'", TextView.class);
      target.hospitalDetailRv = finder.findRequiredViewAsType(source, R.id.hospital_detail_rv, "field 'hospitalDetailRv'", RecyclerView.class);
      // Follows the same pattern as the call button, and both listeners share onViewClicked.
      view = finder.findRequiredView(source, R.id.hospital_detail_check_all, "field 'hospitalDetailCheckAll' and method 'onViewClicked'");
      target.hospitalDetailCheckAll = finder.castView(view, R.id.hospital_detail_check_all, "field 'hospitalDetailCheckAll'");
      hospitalDetailCheckAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.hospitalDetailAgnetType = finder.findRequiredViewAsType(source, R.id.hospital_detail_agnet_type, "field 'hospitalDetailAgnetType'", TextView.class);
      target.hospitalDetailJingJi = finder.findRequiredViewAsType(source, R.id.hospital_detail_jing_ji, "field 'hospitalDetailJingJi'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of doing nothing, because target is cleared at the end of
      // the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.hospitalImg = null;
      target.hospitalDetailName = null;
      target.hospitalDetailLevel = null;
      target.hospitalDetailPhone = null;
      target.hospitalDetailCall = null;
      target.hospitalDetailAddress = null;
      target.hospitalDetailRv = null;
      target.hospitalDetailCheckAll = null;
      target.myTitle = null;
      target.hospitalDetailAgnetType = null;
      target.hospitalDetailJingJi = null;

      // Removing the listeners drops their references to target, so the activity is no longer held
      // after unbind.
      hospitalDetailCallView.setOnClickListener(null);
      hospitalDetailCallView = null;
      hospitalDetailCheckAllView.setOnClickListener(null);
      hospitalDetailCheckAllView = null;

      this.target = null;
    }
  }
}
