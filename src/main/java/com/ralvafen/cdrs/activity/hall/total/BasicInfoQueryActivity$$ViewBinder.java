/*
 * Binds BasicInfoQueryActivity's view fields to views found by id in a source, wires the history
 * row's clicks to onViewClicked, and later undoes all of it. bind passes the work to
 * InnerUnbinder: its constructor does every lookup and sets up the listener at once, and its
 * unbind clears the same fields and removes the listener. The target's fields are shared state.
 * They are set on construction and nulled on unbind, so unbind may run only once per bind.
 */
package com.ralvafen.cdrs.activity.hall.total;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.view.TitleBar;

/**
 * bind keeps no state of its own. Each call returns a new InnerUnbinder that owns the bindings it
 * made, so the caller must keep that Unbinder in order to release them.
 */
public class BasicInfoQueryActivity$$ViewBinder<T extends BasicInfoQueryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the one clickable view, so unbind can reverse exactly what the
   * constructor did.
   */
  protected static class InnerUnbinder<T extends BasicInfoQueryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from the history row view.
     */
    private View view2131689622;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequired call fails if the id is missing from the source or the view has the
      // wrong type. The quoted text names the field in that failure message.
      target.myTitle = finder.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleBar.class);
      target.basicInfoTvName = finder.findRequiredViewAsType(source, R.id.basic_info_tv_name, "field 'basicInfoTvName'", TextView.class);
      target.basicInfoTvIdCard = finder.findRequiredViewAsType(source, R.id.basic_info_tv_id_card, "field 'basicInfoTvIdCard'", TextView.class);
      target.basicInfoTvPersonNum = finder.findRequiredViewAsType(source, R.id.basic_info_tv_person_num, "field 'basicInfoTvPersonNum'", TextView.class);
      target.basicInfoTvSex = finder.findRequiredViewAsType(source, R.id.basic_info_tv_sex, "field 'basicInfoTvSex'", TextView.class);
      target.basicInfoTvEthnic = finder.findRequiredViewAsType(source, R.id.basic_info_tv_ethnic, "field 'basicInfoTvEthnic'", TextView.class);
      target.basicInfoTvBirthDate = finder.findRequiredViewAsType(source, R.id.basic_info_tv_birth_date, "field 'basicInfoTvBirthDate'", TextView.class);
      target.basicInfoTvHuKou = finder.findRequiredViewAsType(source, R.id.basic_info_tv_hu_kou, "field 'basicInfoTvHuKou'", TextView.class);
      target.basicInfoTvPersonState = finder.findRequiredViewAsType(source, R.id.basic_info_tv_person_state, "field 'basicInfoTvPersonState'", TextView.class);
      target.basicInfoTvPhone = finder.findRequiredViewAsType(source, R.id.basic_info_tv_phone, "field 'basicInfoTvPhone'", TextView.class);
      target.basicInfoTvJobTime = finder.findRequiredViewAsType(source, R.id.basic_info_tv_job_time, "field 'basicInfoTvJobTime'", TextView.class);
      // The history row is first looked up untyped because the same view is both a field and the
      // click source. It is then cast for the field.
      view = finder.findRequiredView(source, R.id.basic_info_ll_history_info, "field 'basicInfoLlHistoryInfo' and method 'onViewClicked'");
      target.basicInfoLlHistoryInfo = (LinearLayout) finder.castView(view, R.id.basic_info_ll_history_info, "field 'basicInfoLlHistoryInfo'");
      view2131689622 = view;
      // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on
      // the main thread, so rapid repeated taps call onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.historyCityOld = finder.findRequiredViewAsType(source, R.id.history_city_old, "field 'historyCityOld'", TextView.class);
      target.historyCityMedical = finder.findRequiredViewAsType(source, R.id.history_city_medical, "field 'historyCityMedical'", TextView.class);
      target.historyCityInjury = finder.findRequiredViewAsType(source, R.id.history_city_injury, "field 'historyCityInjury'", TextView.class);
      target.historyCityBorn = finder.findRequiredViewAsType(source, R.id.history_city_born, "field 'historyCityBorn'", TextView.class);
      target.historyCityLoseJob = finder.findRequiredViewAsType(source, R.id.history_city_lose_job, "field 'historyCityLoseJob'", TextView.class);
      target.historyTownOld = finder.findRequiredViewAsType(source, R.id.history_town_old, "field 'historyTownOld'", TextView.class);
      target.historyTownMedical = finder.findRequiredViewAsType(source, R.id.history_town_medical, "field 'historyTownMedical'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one made after the target was cleared, throws here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myTitle = null;
      target.basicInfoTvName = null;
      target.basicInfoTvIdCard = null;
      target.basicInfoTvPersonNum = null;
      target.basicInfoTvSex = null;
      target.basicInfoTvEthnic = null;
      target.basicInfoTvBirthDate = null;
      target.basicInfoTvHuKou = null;
      target.basicInfoTvPersonState = null;
      target.basicInfoTvPhone = null;
      target.basicInfoTvJobTime = null;
      target.basicInfoLlHistoryInfo = null;
      target.historyCityOld = null;
      target.historyCityMedical = null;
      target.historyCityInjury = null;
      target.historyCityBorn = null;
      target.historyCityLoseJob = null;
      target.historyTownOld = null;
      target.historyTownMedical = null;

      // Removing the listener drops the anonymous listener's reference to target, so the activity
      // is no longer reachable through this view.
      view2131689622.setOnClickListener(null);
      view2131689622 = null;

      // Clearing target last is what makes any later unbind fail the check above.
      this.target = null;
    }
  }
}
