/*
 * Fills the two view fields of SocialCostQueryActivity: bind creates an InnerUnbinder that looks
 * up the title bar and the list by id and stores them in the activity, and unbind sets both back
 * to null.
 */
package com.ralvafen.cdrs.activity.hall.total;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

/**
 * Binds the title bar and the type list of SocialCostQueryActivity.
 */
public class SocialCostQueryActivity$$ViewBinder<T extends SocialCostQueryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SocialCostQueryActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails, naming the given field, when the id is absent from the
      // layout or the view has another type.
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.socialCostRv = finder.findRequiredViewAsType(source, R.id.hall_rv, "field 'socialCostRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, since target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.socialCostRv = null;

      this.target = null;
    }
  }
}
