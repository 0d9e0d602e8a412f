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
import com.ralvafen.cdrs.adapter.convenience.GovInfoAdapter;
import com.ralvafen.cdrs.entity.convenience.GovInfoEntity;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.ToastUtils;
import com.ralvafen.cdrs.view.TitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 政策解读: the policy articles from the content server (GlobalConfig.GOV_MESSAGE), paged by
 * pageNo/pageSize.
 */
public class PolicyInterpretationActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.policy_rv)
    RecyclerView policyRv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private int mPageNo = 1;
    private GovInfoAdapter govInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_interpretation);
        ButterKnife.bind(this);
        initTitle();
        govInfoAdapter = new GovInfoAdapter(R.layout.item_gov_info);
        policyRv.setLayoutManager(new LinearLayoutManager(this));
        policyRv.setAdapter(govInfoAdapter);
        govInfoAdapter.setOnLoadMoreListener(this, policyRv);
        govInfoQuery();
    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.convenience_knowledge_read));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });
    }

    private void govInfoQuery() {
        OkHttpUtils
                .post()//
                .url(GlobalConfig.GOV_MESSAGE)//
                .addParams("pageNo", String.valueOf(mPageNo))//
                .addParams("pageSize", String.valueOf(GlobalConfig.LOAD_PAGE_SIZE))//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(PolicyInterpretationActivity.this, "请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        GovInfoEntity govInfoEntity = JsonUtil.jsonToBean(response, GovInfoEntity.class);
                        if (!"0".equals(govInfoEntity.getCode())) {
                            ToastUtils.showToast(PolicyInterpretationActivity.this, govInfoEntity.getMessage());
                        } else if (govInfoEntity.getTotal() > 0) {
                            llEmpty.setVisibility(View.GONE);
                            govInfoAdapter.addData(govInfoEntity.getList());
                            if (govInfoAdapter.getData().size() < govInfoEntity.getTotal()) {
                                mPageNo++;
                                govInfoAdapter.loadMoreComplete();
                            } else {
                                govInfoAdapter.loadMoreEnd(true);
                            }
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText("暂无政策解读");
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        govInfoQuery();
    }
}
