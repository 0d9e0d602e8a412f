package com.ralvafen.cdrs.activity.convenience.service;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.adapter.convenience.FindAgencyAdapter;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.convenience.FindAgencyEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.ToastUtils;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查找经办机构: the social-insurance agencies, paged from cdsi0003034. The phone icon dials the row's
 * number.
 */
public class FindAgencyActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.find_agency_rv)
    RecyclerView findAgencyRv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private int mPageCount = 0;
    private FindAgencyAdapter findAgencyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_agency);
        ButterKnife.bind(this);
        initTitle();
        initData();
        agencyQuery(mPageCount);
    }

    private void initData() {
        findAgencyAdapter = new FindAgencyAdapter(R.layout.item_find_drug);
        findAgencyRv.setLayoutManager(new LinearLayoutManager(this));
        findAgencyRv.setAdapter(findAgencyAdapter);
        findAgencyAdapter.setOnLoadMoreListener(this, findAgencyRv);
        // Only the phone icon is a child click; a number opens the dialer, none shows a toast.
        findAgencyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String phone = findAgencyAdapter.getData().get(position).getAae005();
                if (!TextUtils.isEmpty(phone)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                } else {
                    ToastUtils.showToast(FindAgencyActivity.this, "无经办机构电话");
                }
            }
        });
    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.convenience_service_find_gov));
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
    private void agencyQuery(int page) {
        JSONObject params = new JSONObject();
        try {
            params.put("jybh", "cdsi0003034");
            params.put("startrow", page + 1);
            params.put("endrow", page + GlobalConfig.LOAD_PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                FindAgencyEntity.OutputBean output = JsonUtil.jsonToBean(json, FindAgencyEntity.class).getOutput();
                List<FindAgencyEntity.OutputBean.ResultsetBean> resultset = output.getResultset();
                int count = Integer.parseInt(output.getRecordcount());
                if (count > 0) {
                    llEmpty.setVisibility(View.GONE);
                    findAgencyAdapter.addData(resultset);
                    if (findAgencyAdapter.getData().size() < count) {
                        mPageCount++;
                        findAgencyAdapter.loadMoreComplete();
                    } else {
                        findAgencyAdapter.loadMoreEnd(true);
                    }
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有查到经办机构信息哦");
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        agencyQuery(mPageCount * GlobalConfig.LOAD_PAGE_SIZE);
    }
}
