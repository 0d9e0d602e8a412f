/*
 * Shows the result rows of one of three queries for the logged-in user in a paged RecyclerView
 * list, with the query chosen by a string extra on the starting Intent. initData reads the stored
 * login number and the query type, then initTitle sets the title and requests the first rows. Each
 * later page is requested by onLoadMoreRequested, which the adapter calls. The three queries share
 * one params object, the page counter, the total count and the header TextViews. Each request
 * callback appends rows, updates the counter and the header, and tells the adapter whether more
 * rows remain.
 */
package com.ralvafen.cdrs.activity.hall.social;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.adapter.hall.BornAdapter;
import com.ralvafen.cdrs.adapter.hall.InjuryAdapter;
import com.ralvafen.cdrs.adapter.hall.LoseJobAdapter;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.hall.social.BornEntity;
import com.ralvafen.cdrs.entity.hall.social.InjuryQueryEntity;
import com.ralvafen.cdrs.entity.hall.social.LoseJobEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter created for the active query registers this activity as its load-more listener, so
 * onLoadMoreRequested runs when the list needs its next page.
 */
public class CommonQueryActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.tv_common_query_name)
    TextView tvCommonQueryName;
    @BindView(R.id.tv_common_query_number)
    TextView tvCommonQueryNumber;
    @BindView(R.id.tv_common_query_state)
    TextView tvCommonQueryState;
    @BindView(R.id.rv_common_query_list)
    RecyclerView rvCommonQuery;
    @BindView(R.id.ll_dismiss)
    LinearLayout llDismiss;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * queryType is read once and both switches use it, so only the adapter for that query is ever
     * created and the other two stay null.
     */
    private LoseJobAdapter mLoseAdapter;
    private BornAdapter mBornAdapter;
    private InjuryAdapter mInjuryAdapter;
    // 当前页数
    private int mPageCount = 0;
    // 总条数
    private int totalCount = 0;
    /**
     * Each list mirrors the rows added to its adapter, and its size is compared with totalCount to
     * decide whether another page exists.
     */
    private List<LoseJobEntity.OutputBean.ResultsetBean> mLoseData = new ArrayList<>();
    // 工伤待遇查询数据存储
    private List<InjuryQueryEntity.OutputBean.ResultsetBean> mInjuryData = new ArrayList<>();
    // 生育待遇查询数据存储
    private List<BornEntity.OutputBean.ResultsetBean> mBornData = new ArrayList<>();


    private String queryType;
    /**
     * This one object is reused for every request. put overwrites the same four keys each time, so
     * each request carries only the latest row bounds.
     */
    private JSONObject params;
    /**
     * Sent as aac001 in every request.
     */
    private String loginNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lose_job);
        // ButterKnife.bind must follow setContentView, because it looks the views up in that
        // layout. It must also come before initData, whose title setup uses myTitle.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        loginNum = (String) SPUtils.get(this, "loginNum", "");
        // This value is compared with the three GlobalConfig query constants in both switches.
        queryType = getIntent().getStringExtra(GlobalConfig.COMMON_QUERY);
        params = new JSONObject();

        initTitle();
    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        // queryType must be set, because switching on a null String throws NullPointerException.
        // An unknown value matches no case, so no title is set and nothing is requested.
        switch (queryType) {
            case GlobalConfig.LOSE_JOB_QUERY:
                myTitle.setTitle(getString(R.string.hall_social_lose_job_query));
                // mPageCount is still 0 here, so the first request asks for rows 1 to 10 and its
                // callback records totalCount.
                loseJobInfo(mPageCount);
                break;
            case GlobalConfig.INJURY_QUERY:
                myTitle.setTitle(getString(R.string.hall_social_job_injury_query));
                injuryInfo(mPageCount);
                break;
            case GlobalConfig.BORN_QUERY:
                myTitle.setTitle(getString(R.string.hall_social_born_query));
                bornInfo(mPageCount);
                break;
            default:
                break;
        }
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });
    }

    /**
     * Turns the page counter into a row offset by multiplying by 10, which matches the ten rows
     * per request. For example, after one full page mPageCount is 1, the offset is 10 and the
     * request asks for rows 11 to 20. The counter is advanced in the callbacks, not here.
     */
    @Override
    public void onLoadMoreRequested() {
        //加载更多
        switch (queryType) {
            case GlobalConfig.LOSE_JOB_QUERY:
                loseJobInfo(mPageCount * 10);
                break;
            case GlobalConfig.INJURY_QUERY:
                myTitle.setTitle(getString(R.string.hall_social_job_injury_query));
                injuryInfo(mPageCount * 10);
                break;
            case GlobalConfig.BORN_QUERY:
                myTitle.setTitle(getString(R.string.hall_social_born_query));
                bornInfo(mPageCount * 10);
                break;
            default:
                break;
        }
    }

    /**
     * page is used as a zero-based row offset: startrow is page plus 1 and endrow is page plus 10,
     * so each call asks for a window of ten rows. The adapter, layout manager and load-more
     * listener are set up only on the first call. Later calls only append.
     */
    private void loseJobInfo(int page) {
        if (mLoseAdapter == null) {
            mLoseAdapter = new LoseJobAdapter(R.layout.item_common_query);
            rvCommonQuery.setLayoutManager(new LinearLayoutManager(this));
            rvCommonQuery.setAdapter(mLoseAdapter);
            mLoseAdapter.setOnLoadMoreListener(this);
        }

        // A JSONException here is only printed, and the request below is still sent with whatever
        // params holds.
        try {
            // jybh is the only request field whose value differs between the three query methods.
            params.put("jybh", "cdsi0002004");
            params.put("aac001", loginNum);
            params.put("startrow", page + 1);
            params.put("endrow", page + 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                // The callback receives the raw JSON string, which is parsed here into
                // LoseJobEntity to reach the result rows and the record count.
                LoseJobEntity loseJobEntity = JsonUtil.jsonToBean(json, LoseJobEntity.class);
                List<LoseJobEntity.OutputBean.ResultsetBean> resultset = loseJobEntity.getOutput().getResultset();
                String recordcount = loseJobEntity.getOutput().getRecordcount();
                //首次从网络获取的时候需要记录数据总量
                if (mPageCount == 0) {
                    // Only the first response sets totalCount, and later pages keep it because
                    // mPageCount is non-zero by then. Integer.parseInt throws
                    // NumberFormatException if recordcount is null or not a decimal integer.
                    totalCount = Integer.parseInt(recordcount);
                }
                // 如果数据条数为 0 ，显示没有数据的界面
                if (totalCount == 0) {
                    llDismiss.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有失业待遇查询的相关数据哦");
                } else {
                    llDismiss.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    mLoseData.addAll(resultset);
                    mLoseAdapter.addData(resultset);
                    // Example: with totalCount 23, the first two pages bring the size to 10 and
                    // then 20, both below 23, so mPageCount goes to 1 and then 2. The third page
                    // brings the size to 23, and loadMoreEnd tells the adapter that no further
                    // pages exist.
                    if (mLoseData.size() < totalCount) {
                        mPageCount++;
                        mLoseAdapter.loadMoreComplete();
                    } else {
                        mLoseAdapter.loadMoreEnd();
                    }
                    // The header shows fields of the first row of the latest page and is rewritten
                    // on every page.
                    tvCommonQueryName.setText(resultset.get(0).getAab004());
                    tvCommonQueryNumber.setText(resultset.get(0).getAab001());
                    tvCommonQueryState.setText(resultset.get(0).getAja015());
                }
            }
        });
    }

    /**
     * Follows the same steps as loseJobInfo, using InjuryAdapter, mInjuryData and its own jybh
     * value. The header state comes from getFfzt instead of getAja015.
     */
    private void injuryInfo(int page) {
        if (mInjuryAdapter == null) {
            mInjuryAdapter = new InjuryAdapter(R.layout.item_common_query);
            rvCommonQuery.setLayoutManager(new LinearLayoutManager(this));
            rvCommonQuery.setAdapter(mInjuryAdapter);
            mInjuryAdapter.setOnLoadMoreListener(this);
        }

        try {
            params.put("jybh", "cdsi0004004");
            params.put("aac001", loginNum);
            params.put("startrow", page + 1);
            params.put("endrow", page + 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                InjuryQueryEntity injuryQueryEntity = JsonUtil.jsonToBean(json, InjuryQueryEntity.class);
                List<InjuryQueryEntity.OutputBean.ResultsetBean> resultset = injuryQueryEntity.getOutput().getResultset();
                String recordcount = injuryQueryEntity.getOutput().getRecordcount();
                //首次从网络获取的时候需要记录数据总量
                if (mPageCount == 0) {
                    // The same first-response rule applies: totalCount is parsed only while
                    // mPageCount is 0.
                    totalCount = Integer.parseInt(recordcount);
                }
                // 如果数据条数为 0 ，显示没有数据的界面
                if (totalCount == 0) {
                    llDismiss.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有工伤待遇查询的相关数据哦");
                } else {
                    llDismiss.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    mInjuryData.addAll(resultset);
                    mInjuryAdapter.addData(resultset);
                    // The counter only advances while rows remain, so onLoadMoreRequested computes
                    // the next offset from it.
                    if (mInjuryData.size() < totalCount) {
                        mPageCount++;
                        mInjuryAdapter.loadMoreComplete();
                    } else {
                        mInjuryAdapter.loadMoreEnd();
                    }
                    tvCommonQueryName.setText(resultset.get(0).getAab004());
                    tvCommonQueryNumber.setText(resultset.get(0).getAab001());
                    tvCommonQueryState.setText(resultset.get(0).getFfzt());
                }
            }
        });
    }

    /**
     * Follows the same steps as loseJobInfo, using BornAdapter, mBornData and its own jybh value,
     * with the header state taken from getFfzt.
     */
    private void bornInfo(int page) {
        if (mBornAdapter == null) {
            mBornAdapter = new BornAdapter(R.layout.item_common_query);
            rvCommonQuery.setLayoutManager(new LinearLayoutManager(this));
            rvCommonQuery.setAdapter(mBornAdapter);
            mBornAdapter.setOnLoadMoreListener(this);
        }

        try {
            params.put("jybh", "cdsi0005006");
            params.put("aac001", loginNum);
            params.put("startrow", page + 1);
            params.put("endrow", page + 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                BornEntity bornEntity = JsonUtil.jsonToBean(json, BornEntity.class);
                List<BornEntity.OutputBean.ResultsetBean> resultset = bornEntity.getOutput().getResultset();
                String recordcount = bornEntity.getOutput().getRecordcount();
                //首次从网络获取的时候需要记录数据总量
                if (mPageCount == 0) {
                    // mPageCount is 0 only before the first page with remaining rows has been
                    // counted, so this runs for the first response.
                    totalCount = Integer.parseInt(recordcount);
                }
                // 如果数据条数为 0 ，显示没有数据的界面
                if (totalCount == 0) {
                    llDismiss.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有生育待遇查询的相关数据哦");
                } else {
                    llDismiss.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    mBornData.addAll(resultset);
                    mBornAdapter.addData(resultset);
                    // When the rows held reach totalCount, loadMoreEnd is called and no next-page
                    // request follows.
                    if (mBornData.size() < totalCount) {
                        mPageCount++;
                        mBornAdapter.loadMoreComplete();
                    } else {
                        mBornAdapter.loadMoreEnd();
                    }
                    tvCommonQueryName.setText(resultset.get(0).getAab004());
                    tvCommonQueryNumber.setText(resultset.get(0).getAab001());
                    tvCommonQueryState.setText(resultset.get(0).getFfzt());
                }
            }
        });
    }
}
