package com.ralvafen.cdrs.activity.convenience.knowledge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.convenience.SiPagedListActivity;
import com.ralvafen.cdrs.adapter.convenience.DrugAdapter;
import com.ralvafen.cdrs.entity.convenience.DrugEntity;
import com.ralvafen.cdrs.util.JsonUtil;

/**
 * 药品目录: the drug catalogue, paged from cdsi0003030. Tapping a row flips the expand flag the
 * adapter reads and rebinds that row, so its details open or close.
 */
public class DrugsActivity extends SiPagedListActivity {

    @Override
    protected int titleId() {
        return R.string.convenience_knowledge_medicine_list;
    }

    @Override
    protected String jybh() {
        return "cdsi0003030";
    }

    @Override
    protected String emptyText() {
        return "没有查到药品信息哦";
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        DrugAdapter drugAdapter = new DrugAdapter(R.layout.item_drug);
        drugAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The child block's tag holds the flag the row was last bound with.
                Object expanded = view.findViewById(R.id.drug_ll_child).getTag();
                isExpand = !Boolean.TRUE.equals(expanded);
                adapter.notifyItemChanged(position);
            }
        });
        return drugAdapter;
    }

    @Override
    protected void onPage(String json) {
        DrugEntity.OutputBean output = JsonUtil.jsonToBean(json, DrugEntity.class).getOutput();
        showPage(output.getResultset(), Integer.parseInt(output.getRecordcount()));
    }
}
