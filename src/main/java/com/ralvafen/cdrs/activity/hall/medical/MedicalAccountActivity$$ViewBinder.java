/*
 * Binds the medical account screen's views into the activity's fields and clears them again. bind
 * passes the work to InnerUnbinder. Its constructor looks up each view by id in source and stores
 * it on the target. The returned Unbinder's unbind then nulls the same fields, so the activity
 * must not use them after that call.
 */
package com.ralvafen.cdrs.activity.hall.medical;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

public class MedicalAccountActivity$$ViewBinder<T extends MedicalAccountActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T t, Object source) {
        return new InnerUnbinder<>(t, finder, source);
    }

    protected static class InnerUnbinder<T extends MedicalAccountActivity> implements Unbinder {

        /**
         * Set at bind time and nulled by unbind; a null value marks the bindings as already
         * cleared.
         */
        protected T target;

        protected InnerUnbinder(T t, Finder finder, Object source) {
            target = t;
            // Every lookup is required. The description string names the field in the error raised
            // when the id is absent or the view has another type, so a layout without one of these
            // ids fails here at bind time.
            t.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
            t.mPersonMoney = finder.findRequiredViewAsType(source, R.id.medical_account_person_money, "field 'mPersonMoney'", TextView.class);
            t.mYearInput = finder.findRequiredViewAsType(source, R.id.medical_account_year_input, "field 'mYearInput'", TextView.class);
            t.mYearOutput = finder.findRequiredViewAsType(source, R.id.medical_account_year_output, "field 'mYearOutput'", TextView.class);
            t.mHistoryOutput = finder.findRequiredViewAsType(source, R.id.medical_account_history_output, "field 'mHistoryOutput'", TextView.class);
            t.medicalAccountRv = finder.findRequiredViewAsType(source, R.id.medical_account_rv, "field 'medicalAccountRv'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T t = this.target;
            // A second unbind finds target already null and throws instead of clearing twice.
            if (t == null) throw new IllegalStateException("Bindings already cleared.");

            t.myTitle = null;
            t.mPersonMoney = null;
            t.mYearInput = null;
            t.mYearOutput = null;
            t.mHistoryOutput = null;
            t.medicalAccountRv = null;
            this.target = null;
        }
    }
}
