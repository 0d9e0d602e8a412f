package com.ralvafen.cdrs.activity.convenience.service;

import android.content.Intent;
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
import com.ralvafen.cdrs.adapter.convenience.FindHospitalAdapter;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.convenience.FindHospitalEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查找医院: the designated hospitals, paged from cdsi0003031. A row opens HospitalDetailActivity
 * with its akb020 as "hospital_code".
 */
public class FindHospitalActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.find_hospital_rv)
    RecyclerView findHospitalRv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private int mPageCount = 0;
    private FindHospitalAdapter findHospitalAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_hospital);
        ButterKnife.bind(this);
        initTitle();
        initData();
        hospitalQuery(mPageCount);
    }

    private void initData() {
        findHospitalAdapter = new FindHospitalAdapter(R.layout.item_find_hospital);
        findHospitalRv.setLayoutManager(new LinearLayoutManager(this));
        findHospitalRv.setAdapter(findHospitalAdapter);
        findHospitalAdapter.setOnLoadMoreListener(this, findHospitalRv);
        findHospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FindHospitalActivity.this, HospitalDetailActivity.class);
                intent.putExtra("hospital_code", findHospitalAdapter.getData().get(position).getAkb020());
                startActivity(intent);
            }
        });
    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.convenience_service_find_hospital));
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
    private void hospitalQuery(int page) {
        JSONObject params = new JSONObject();
        try {
            params.put("jybh", "cdsi0003031");
            params.put("startrow", page + 1);
            params.put("endrow", page + GlobalConfig.LOAD_PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                FindHospitalEntity.OutputBean output = JsonUtil.jsonToBean(json, FindHospitalEntity.class).getOutput();
                List<FindHospitalEntity.OutputBean.ResultsetBean> resultset = output.getResultset();
                int count = Integer.parseInt(output.getRecordcount());
                if (count > 0) {
                    llEmpty.setVisibility(View.GONE);
                    findHospitalAdapter.addData(resultset);
                    if (findHospitalAdapter.getData().size() < count) {
                        mPageCount++;
                        findHospitalAdapter.loadMoreComplete();
                    } else {
                        findHospitalAdapter.loadMoreEnd(true);
                    }
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有查到医院信息哦");
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        hospitalQuery(mPageCount * GlobalConfig.LOAD_PAGE_SIZE);
    }
}
