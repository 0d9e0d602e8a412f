/*
 * Shows a medical account summary and a paged list of its spending records. onCreate binds the
 * views, sets up the title bar and adapter, and sends a summary request. That request's success
 * callback fills the four money fields and starts the first list request; later pages come from
 * the adapter's load-more hook. Both requests go through the shared RequestManager with one reused
 * params object. mPageCount, totalCount and mData carry the paging state from one callback to the
 * next.
 */
package com.ralvafen.cdrs.activity.hall.medical;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.adapter.hall.MedicalOutputAdapter;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.hall.medical.MedicalAccountEntity;
import com.ralvafen.cdrs.entity.hall.medical.MedicalOutputEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.request.RequestManager;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.MyMoneyUtil;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicalAccountActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.medical_account_person_money)
    TextView mPersonMoney;
    @BindView(R.id.medical_account_year_input)
    TextView mYearInput;
    @BindView(R.id.medical_account_year_output)
    TextView mYearOutput;
    @BindView(R.id.medical_account_history_output)
    TextView mHistoryOutput;
    @BindView(R.id.medical_account_rv)
    RecyclerView medicalAccountRv;

    private MedicalOutputAdapter mAdapter;
    /**
     * Reused by both queries. The list query overwrites jybh and adds startrow and endrow, so keys
     * from an earlier request stay in the object.
     */
    private JSONObject params;
    private String loginNum;
    /**
     * Counts pages loaded while more rows remain; onLoadMoreRequested multiplies it by 10 to get
     * the next row offset.
     */
    private int mPageCount = 0;
    /**
     * Record count reported with the first list page; later pages never change it.
     */
    private int totalCount = 0;
    private RequestManager manager = RequestManager.getInstance();
    /**
     * All rows loaded so far, kept apart from the adapter so its size can be compared with
     * totalCount.
     */
    private List<MedicalOutputEntity.OutputBean.ResultsetBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_account);
        // Binding must come before initTitle and initData, because both use the bound views.
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initData() {
        // Account number saved at login, with an empty string when none is stored; it is sent as
        // aac001 on every request.
        loginNum = ((String) SPUtils.get(this, "loginNum", ""));
        params = new JSONObject();
        mAdapter = new MedicalOutputAdapter(R.layout.item_medical_account);
        mAdapter.setOnItemClickListener(this);
        // Scrolling to the end of the list then calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, medicalAccountRv);
        medicalAccountRv.setLayoutManager(new LinearLayoutManager(this));
        medicalAccountRv.setAdapter(mAdapter);
        // The summary request runs first, and the list is requested only from its success
        // callback.
        accountInfoQuery();
    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.hall_social_medical_count_query));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });
    }

    private void accountInfoQuery() {
        try {
            // Request code for the account summary. startrow and endrow are not yet set on this
            // first request.
            params.put("jybh", "cdsi0003005");
            params.put("aac001", loginNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        manager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                MedicalAccountEntity medicalAccountEntity = JsonUtil.jsonToBean(json, MedicalAccountEntity.class);
                MedicalAccountEntity.OutputBean output = medicalAccountEntity.getOutput();
                // Integer.valueOf throws NumberFormatException if recordcount is not a decimal
                // number, and then neither the money fields nor the list get filled.
                Integer count = Integer.valueOf(output.getRecordcount());
                if (count > 0) {
                    // Only the first result row is shown; any further rows in the summary are
                    // ignored.
                    MedicalAccountEntity.OutputBean.ResultsetBean resultsetBean = output.getResultset().get(0);
                    mPersonMoney.setText(MyMoneyUtil.myMoney(resultsetBean.getAkc087()));
                    mYearInput.setText(MyMoneyUtil.myMoney(resultsetBean.getBnsr()));
                    mYearOutput.setText(MyMoneyUtil.myMoney(resultsetBean.getBnzc()));
                    mHistoryOutput.setText(MyMoneyUtil.myMoney(resultsetBean.getLnjzsr()));
                }
                // Starts the list at mPageCount 0, that is rows 1 to 10, whether or not the
                // summary had a record.
                accountOutputQuery(mPageCount);
            }
        });
    }

    private void accountOutputQuery(int page) {
        try {
            params.put("jybh", "cdsi0003004");
            params.put("aac001", loginNum);
            // page is a zero-based row offset, so each request asks for ten rows: offset 0 gives
            // rows 1 to 10, and offset 10 gives rows 11 to 20.
            params.put("startrow", page + 1);
            params.put("endrow", page + 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        manager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                MedicalOutputEntity medicalOutputEntity = JsonUtil.jsonToBean(json, MedicalOutputEntity.class);
                List<MedicalOutputEntity.OutputBean.ResultsetBean> resultset = medicalOutputEntity.getOutput().getResultset();
                String recordcount = medicalOutputEntity.getOutput().getRecordcount();
                // Only the first page sets totalCount, since mPageCount stays 0 until a page has
                // been added.
                if (mPageCount == 0) {
                    totalCount = Integer.parseInt(recordcount);
                }
                mData.addAll(resultset);
                mAdapter.addData(resultset);

                // With a total of 25, the pages bring the loaded count to 10, 20 and 25. The first
                // two advance mPageCount and allow another load, and the third ends loading.
                if (mData.size() < totalCount) {
                    mPageCount++;
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        isExpand = !isExpand;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onLoadMoreRequested() {
        // Converts the page count to a row offset: after one page mPageCount is 1, giving offset
        // 10 and rows 11 to 20.
        accountOutputQuery(mPageCount * 10);
    }
}
