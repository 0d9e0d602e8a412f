package com.ralvafen.cdrs.activity.convenience.knowledge;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.adapter.convenience.DrugAdapter;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.convenience.DrugEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 药品目录: the drug catalogue, paged from cdsi0003030. Tapping a row flips the expand flag the
 * adapter reads and rebinds that row, so its details open or close.
 */
public class DrugsActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.drugs_rv)
    RecyclerView drugsRv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private int mPageCount = 0;
    private DrugAdapter drugAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugs);
        ButterKnife.bind(this);
        initTitle();
        initData();
        drugQuery(mPageCount);
    }

    private void initData() {
        drugAdapter = new DrugAdapter(R.layout.item_drug);
        drugsRv.setLayoutManager(new LinearLayoutManager(this));
        drugsRv.setAdapter(drugAdapter);
        drugAdapter.setOnLoadMoreListener(this, drugsRv);
        drugAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The child block's tag holds the flag the row was last bound with.
                Object expanded = view.findViewById(R.id.drug_ll_child).getTag();
                isExpand = !Boolean.TRUE.equals(expanded);
                drugAdapter.notifyItemChanged(position);
            }
        });
    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.convenience_knowledge_medicine_list));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });
    }

    /**
     * page is a zero-based row offset: 0 asks for rows 1 to LOAD_PAGE_SIZE.
     */
    private void drugQuery(int page) {
        JSONObject params = new JSONObject();
        try {
            params.put("jybh", "cdsi0003030");
            params.put("startrow", page + 1);
            params.put("endrow", page + GlobalConfig.LOAD_PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                DrugEntity.OutputBean output = JsonUtil.jsonToBean(json, DrugEntity.class).getOutput();
                List<DrugEntity.OutputBean.ResultsetBean> resultset = output.getResultset();
                int count = Integer.parseInt(output.getRecordcount());
                if (count > 0) {
                    llEmpty.setVisibility(View.GONE);
                    drugAdapter.addData(resultset);
                    if (drugAdapter.getData().size() < count) {
                        mPageCount++;
                        drugAdapter.loadMoreComplete();
                    } else {
                        drugAdapter.loadMoreEnd(true);
                    }
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有查到药品信息哦");
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        drugQuery(mPageCount * GlobalConfig.LOAD_PAGE_SIZE);
    }
}
