/*
 * Lists a member's medical cost claims in one paged list, inpatient records first and outpatient
 * ones after. Each response is mapped into MedicalQueryEntity rows with a type label and appended
 * to the adapter. isZhuYuan decides which query the load-more hook calls, and both queries reuse
 * mPageCount, totalCount and the shared params object. When the inpatient rows run out, the page
 * count is reset so the outpatient query starts from its first row. The empty view is shown only
 * if neither query returns any record.
 */
package com.ralvafen.cdrs.activity.hall.medical;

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
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.adapter.hall.MedicalQueryAdapter;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.hall.medical.MedicalQueryEntity;
import com.ralvafen.cdrs.entity.hall.medical.MenZhenEntity;
import com.ralvafen.cdrs.entity.hall.medical.ZhuYuanEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.request.RequestManager;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicalCostQueryActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.medical_query_rv)
    RecyclerView medicalQueryRv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * One object shared by both queries; each call overwrites jybh, aac001, startrow and endrow
     * before sending.
     */
    private JSONObject params = new JSONObject();
    private String loginNum;
    /**
     * Pages loaded for the query now running; it goes back to 0 when the inpatient rows end.
     */
    private int mPageCount = 0;
    /**
     * Record count of whichever query is running, taken from that query's first page.
     */
    private int totalCount = 0;
    private RequestManager manager = RequestManager.getInstance();
    private MedicalQueryAdapter medicalQueryAdapter;
    private List<MedicalQueryEntity> mZhuYuanData = new ArrayList<>();
    private List<MedicalQueryEntity> mMenZhenData = new ArrayList<>();
    /**
     * True while more inpatient pages remain, which sends load-more to zhuYuanQuery. It is false
     * otherwise, including the default before any response.
     */
    private boolean isZhuYuan;
    private List<MedicalQueryEntity> mZhuYuanPage = new ArrayList<>();
    private List<MedicalQueryEntity> mMenZhenPage = new ArrayList<>();
    /**
     * Set to 1 once the inpatient query returns records and to 0 when it returns none; the
     * outpatient query reads it to decide on the empty view.
     */
    private int zhuYuanCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_cost_query);
        ButterKnife.bind(this);
        initTitle();
        initData();
        // Starts the chain with an inpatient page. The response that ends the inpatient rows then
        // triggers the first outpatient request.
        medicalCostInfoQuery();
    }

    private void initData() {
        loginNum = ((String) SPUtils.get(this, "loginNum", ""));
        medicalQueryAdapter = new MedicalQueryAdapter(R.layout.item_medical_cost_query);
        medicalQueryRv.setLayoutManager(new LinearLayoutManager(this));
        medicalQueryRv.setAdapter(medicalQueryAdapter);
        // Scrolling to the end of the list then calls onLoadMoreRequested.
        medicalQueryAdapter.setOnLoadMoreListener(this, medicalQueryRv);
    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.hall_social_medical_cost_query));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });
    }

    private void medicalCostInfoQuery() {
        zhuYuanQuery(mPageCount);
    }

    private void zhuYuanQuery(int page) {
        try {
            params.put("jybh", "cdsi0003019");
            params.put("aac001", loginNum);
            // page is a zero-based row offset, so ten rows are asked for: offset 0 gives rows 1 to
            // 10.
            params.put("startrow", page + 1);
            params.put("endrow", page + 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        manager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                ZhuYuanEntity.OutputBean output = JsonUtil.jsonToBean(json, ZhuYuanEntity.class).getOutput();
                List<ZhuYuanEntity.OutputBean.ResultsetBean> resultset = output.getResultset();
                // Integer.parseInt throws NumberFormatException on a non-numeric recordcount,
                // which ends this callback before any rows are added or the outpatient query
                // starts.
                int count = Integer.parseInt(output.getRecordcount());
                if (count > 0) {
                    zhuYuanCount = 1;
                    // mZhuYuanPage holds only the current page, so addData appends just the new rows.
                    // mZhuYuanData keeps the running total.
                    mZhuYuanPage.clear();
                    for (ZhuYuanEntity.OutputBean.ResultsetBean resultsetBean : resultset) {
                        MedicalQueryEntity medicalQueryEntity = new MedicalQueryEntity();
                        medicalQueryEntity.setDate(resultsetBean.getAkc194());
                        medicalQueryEntity.setTotal(resultsetBean.getYka055());
                        medicalQueryEntity.setPersonal(resultsetBean.getYka065());
                        medicalQueryEntity.setMedical(resultsetBean.getYka107());
                        medicalQueryEntity.setHospital(resultsetBean.getAkb021());
                        // Type label that marks the row as an inpatient record in the shared list.
                        medicalQueryEntity.setType("住院");
                        mZhuYuanPage.add(medicalQueryEntity);
                    }
                    // totalCount holds the inpatient count only while this query's first page is
                    // handled.
                    if (mPageCount == 0) {
                        totalCount = count;
                    }
                    mZhuYuanData.addAll(mZhuYuanPage);
                    medicalQueryAdapter.addData(mZhuYuanPage);

                    // Take 12 inpatient records. The first page gives 10 rows, so isZhuYuan stays
                    // true and load-more fetches offset 10. The second page brings the total to
                    // 12, so isZhuYuan turns false and mPageCount returns to 0 for the outpatient
                    // query.
                    if (mZhuYuanData.size() < totalCount) {
                        isZhuYuan = true;
                        mPageCount++;
                        medicalQueryAdapter.loadMoreComplete();
                    } else {
                        isZhuYuan = false;
                        mPageCount = 0;
                        medicalQueryAdapter.loadMoreEnd(true);
                    }
                } else {
                    zhuYuanCount = 0;
                }
                // Runs once the inpatient rows are all loaded, or when there are none, so an account
                // with only outpatient claims still gets a list.
                if (!isZhuYuan) {
                    menZhenQuery(mPageCount);
                }
            }
        });
    }

    private void menZhenQuery(int page) {
        try {
            params.put("jybh", "cdsi0003015");
            params.put("aac001", loginNum);
            params.put("startrow", page + 1);
            params.put("endrow", page + 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        manager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                MenZhenEntity.OutputBean output = JsonUtil.jsonToBean(json, MenZhenEntity.class).getOutput();
                List<MenZhenEntity.OutputBean.ResultsetBean> resultset = output.getResultset();
                int count = Integer.parseInt(output.getRecordcount());
                if (count > 0) {
                    // Same per-page buffer as the inpatient query, with the running total kept in
                    // mMenZhenData.
                    mMenZhenPage.clear();
                    for (MenZhenEntity.OutputBean.ResultsetBean resultsetBean : resultset) {
                        MedicalQueryEntity medicalQueryEntity = new MedicalQueryEntity();
                        medicalQueryEntity.setDate(resultsetBean.getAkc192());
                        medicalQueryEntity.setTotal(resultsetBean.getYka055());
                        // Outpatient rows take the date and personal values from other getters
                        // than inpatient rows (akc192 and yka056). The total, medical and hospital
                        // values use the same getters.
                        medicalQueryEntity.setPersonal(resultsetBean.getYka056());
                        medicalQueryEntity.setMedical(resultsetBean.getYka107());
                        medicalQueryEntity.setHospital(resultsetBean.getAkb021());
                        // Type label that marks the row as an outpatient record in the shared
                        // list.
                        medicalQueryEntity.setType("门诊慢病");
                        mMenZhenPage.add(medicalQueryEntity);
                    }
                    // On the first outpatient page mPageCount is back at 0, so totalCount switches
                    // from the inpatient count to the outpatient one.
                    if (mPageCount == 0) {
                        totalCount = count;
                    }
                    mMenZhenData.addAll(mMenZhenPage);
                    medicalQueryAdapter.addData(mMenZhenPage);

                    // mMenZhenData counts only outpatient rows, so it is compared with the
                    // outpatient totalCount.
                    if (mMenZhenData.size() < totalCount) {
                        mPageCount++;
                        medicalQueryAdapter.loadMoreComplete();
                    } else {
                        medicalQueryAdapter.loadMoreEnd(true);
                    }
                } else {
                    // No outpatient records: show the empty view only if there were no inpatient records either
                    if (zhuYuanCount - count == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setText("没有医保报销的相关数据哦");
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // isZhuYuan is true only while inpatient rows remain, so once they are done every further
        // page comes from the outpatient query.
        if (isZhuYuan) {
            // mPageCount times 10 is the row offset: on the second inpatient page it is 10, which
            // asks for rows 11 to 20.
            zhuYuanQuery(mPageCount * 10);
        } else {
            menZhenQuery(mPageCount * 10);
        }
    }
}
