/*
 * Binds the medical cost query screen's title bar, list and empty-state views into the activity's
 * fields, and clears them on unbind. The InnerUnbinder constructor does every lookup at bind time
 * and keeps the target, so unbind can null the same four fields.
 */
package com.ralvafen.cdrs.activity.hall.medical;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class MedicalCostQueryActivity$$ViewBinder<T extends MedicalCostQueryActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T t, Object source) {
        return new InnerUnbinder<>(t, finder, source);
    }

    protected static class InnerUnbinder<T extends MedicalCostQueryActivity> implements Unbinder {

        protected T target;

        protected InnerUnbinder(T t, Finder finder, Object source) {
            target = t;
            // Each view is required; a missing id or wrong view type fails bind with an error
            // naming the field.
            t.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
            t.medicalQueryRv = finder.findRequiredViewAsType(source, R.id.medical_query_rv, "field 'medicalQueryRv'", RecyclerView.class);
            t.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
            t.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T t = this.target;
            // Once target is nulled, a repeated unbind throws instead of clearing again.
            if (t == null) throw new IllegalStateException("Bindings already cleared.");

            t.myTitle = null;
            t.medicalQueryRv = null;
            t.tvEmpty = null;
            t.llEmpty = null;
            this.target = null;
        }
    }
}
