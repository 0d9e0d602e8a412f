/*
 * Fills one list row per drug result: a name line built from two fields, a type, an optional
 * second type, an optional limit line, and a detail block that can be expanded or collapsed. The
 * expanded state comes from the static flag BaseActivity.isExpand, so every row follows one shared
 * state and a row is only redrawn when it is bound again. Each visibility is set in both branches
 * because the view holder may be reused from a row whose fields differed.
 */
package com.ralvafen.cdrs.adapter.convenience;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.entity.convenience.DrugEntity;

/**
 * 自定义详情Adapter
 */
public class DrugAdapter extends BaseQuickAdapter<DrugEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public DrugAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * The name shows as yka003 followed by yka001 in brackets, so the values A and 123 give
     * "A(123)".
     */
    @Override
    protected void convert(BaseViewHolder helper, DrugEntity.OutputBean.ResultsetBean item) {

        //常规显示
        helper.setText(R.id.item_drug_name, item.getYka003() + "(" + item.getYka001() + ")")
                .setText(R.id.item_drug_type, item.getAka070());
        TextView type2 = helper.getView(R.id.item_drug_type2);
        TextView limit = helper.getView(R.id.item_drug_limit);
        LinearLayout llChild = helper.getView(R.id.drug_ll_child);
        // The limit line is hidden when yka340 is empty, but its text is still written below, so
        // only visibility decides whether it is seen.
        if (TextUtils.isEmpty(item.getYka340())) {
            limit.setVisibility(View.GONE);
        } else {
            limit.setVisibility(View.VISIBLE);
        }

        // The second type's text is only set when it is present; an empty value hides the view, so
        // any old text left from another row stays hidden.
        if (TextUtils.isEmpty(item.getYke008())) {
            type2.setVisibility(View.GONE);
        } else {
            type2.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_drug_type2, item.getYke008());

        }
        //关闭展开隐藏
        if (BaseActivity.isExpand) {
            helper.setImageResource(R.id.item_drug_arrow, R.mipmap.arrow_up);
            // The detail layout's tag stores the same flag in both branches, so code that reads
            // the tag sees the state this bind applied, and the arrow icon always matches it.
            llChild.setTag(BaseActivity.isExpand);
            llChild.setVisibility(View.VISIBLE);
        } else {
            helper.setImageResource(R.id.item_drug_arrow, R.mipmap.arrow_down);
            llChild.setVisibility(View.GONE);
            llChild.setTag(BaseActivity.isExpand);
        }
        //可能展开隐藏的部分
        helper.setText(R.id.item_drug_spec, "规格：" + item.getAka074())
                .setText(R.id.item_drug_unit, "包装单位：" + item.getYke059())
                .setText(R.id.item_drug_company, "生产企业：" + item.getYkd039())
                .setText(R.id.item_drug_limit, "限制使用范围：" + item.getYka340());

    }

}
