/*
 * Fills one medical account row with a date, a signed payment amount, a payment type, a balance, a
 * name and a total cost, each money value formatted through MyMoneyUtil. A detail layout is
 * expanded or collapsed according to the static flag BaseActivity.isExpand, so every row shows the
 * same state. An arrow drawn at the right of the balance text shows which state applies.
 */
package com.ralvafen.cdrs.adapter.hall;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.entity.hall.medical.MedicalOutputEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

/**
 * 自定义详情Adapter
 */
public class MedicalOutputAdapter extends BaseQuickAdapter<MedicalOutputEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public MedicalOutputAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalOutputEntity.OutputBean.ResultsetBean item) {

        // The sign comes from parsing zhzfje: an empty value shows "--", a value above zero such
        // as "12.5" gets "+" before the formatted amount, and zero or below takes the "-" branch.
        // A non-numeric value makes Float.parseFloat throw.
        String pay;
        if (TextUtils.isEmpty(item.getZhzfje())){
            pay = "--";
        }else{
            if (Float.parseFloat(item.getZhzfje()) > 0) {
                pay = "+" + MyMoneyUtil.myMoney(item.getZhzfje());
            } else {
                pay ="-"+ MyMoneyUtil.myMoney(item.getZhzfje());
            }
        }

        helper.setText(R.id.medical_account_date, item.getAkc266())
                .setText(R.id.medical_account_pay_money, pay)
                .setText(R.id.medical_account_pay_type, item.getAka130())
                .setText(R.id.medical_account_balance, MyMoneyUtil.myMoney(item.getYkc177()))
                .setText(R.id.medical_account_name, item.getAkb021())
                .setText(R.id.medical_account_total_pay, "总费用：" + MyMoneyUtil.myMoney(item.getYka055()));
        //关闭展开隐藏
        LinearLayout view = helper.getView(R.id.medical_account_ll);
        TextView textView = helper.getView(R.id.medical_account_balance);
        // Both arrows are loaded on every bind, but only the one that matches the flag is used.
        Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.arrow_up);
        Drawable drawableDown = mContext.getResources().getDrawable(R.mipmap.arrow_down);
        if (BaseActivity.isExpand) {
            view.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws a drawable within its current bounds, so the bounds are
            // set to its minimum size first; without this step the arrow would not appear.
            drawableUp.setBounds(0,0,drawableUp.getMinimumWidth(),drawableUp.getMinimumHeight());
            textView.setCompoundDrawables(null,null,drawableUp,null);
        } else {
            view.setVisibility(View.GONE);
            drawableDown.setBounds(0,0,drawableDown.getMinimumWidth(),drawableDown.getMinimumHeight());
            textView.setCompoundDrawables(null,null,drawableDown,null);

        }

    }

}
