/*
 * Runs a paged list of contribution rows for the transaction in the "jybh" extra and the person
 * number kept in preferences. onCreate reads the extras, builds the subclass's adapter and asks
 * for the first ten rows. Each answer is decoded by rows and appended, and load-more asks for the
 * next ten until the adapter holds recordcount rows. The total and the company header, passed on
 * through setCompany, are read only while mPageCount is 0. A row tap flips the shared expand flag
 * and rebinds the whole list.
 */
package com.ralvafen.cdrs.activity.hall.total.details;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The contribution detail screens' common part: pages the rows for the "jybh" extra ten at a time
 * and keeps the first row's company for the header; subclasses give the adapter and the rows.
 */
public abstract class DetailListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.hall_company)
    TextView detailCompany;
    @BindView(R.id.hall_rv)
    RecyclerView detailRv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Read in onCreate before createAdapter, so subclasses may branch on it there and in rows.
     */
    protected String jybh;
    private String title;
    private String loginNum;
    private BaseQuickAdapter mAdapter;
    /**
     * Count of pages taken in; it rises only while rows remain, and times ten gives the next row
     * offset.
     */
    private int mPageCount = 0;
    /**
     * recordcount from the first answer; 0 until then, and also when the server reports no rows.
     */
    private int totalCount = 0;

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract List rows(String json);

    protected abstract void setCompany(String company);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hall_list);
        title = getIntent().getStringExtra("title");
        jybh = getIntent().getStringExtra("jybh");
        loginNum = (String) SPUtils.get(this, "loginNum", "");
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(title);
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });
        // createAdapter runs after jybh is set, so a subclass can choose its adapter by it.
        mAdapter = createAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, detailRv);
        detailRv.setLayoutManager(new LinearLayoutManager(this));
        detailRv.setAdapter(mAdapter);
        detailQuery(0);
    }

    /**
     * page is a zero-based row offset: 0 asks for rows 1 to 10, 10 for rows 11 to 20.
     */
    private void detailQuery(int page) {
        JSONObject params = new JSONObject();
        try {
            params.put("jybh", jybh);
            params.put("aac001", loginNum);
            params.put("startrow", page + 1);
            params.put("endrow", page + 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            @SuppressWarnings("unchecked")
            public void requestSuccess(String json) {
                List rows = rows(json);
                // The total and the header are read only while mPageCount is 0, which holds for
                // the first answer and for any answer before a page has been counted.
                if (mPageCount == 0) {
                    try {
                        JSONObject output = new JSONObject(json).getJSONObject("output");
                        totalCount = Integer.parseInt(output.getString("recordcount"));
                        JSONObject first = output.getJSONArray("resultset").optJSONObject(0);
                        // An empty first page gives an empty company, which hides the header just
                        // below.
                        String company = first == null ? "" : first.optString("aab004");
                        setCompany(company);
                        // Example: a first row with aab004 "X" shows "单位：X"; with no company the
                        // text is still set but the view is gone.
                        detailCompany.setVisibility(TextUtils.isEmpty(company) ? View.GONE : View.VISIBLE);
                        detailCompany.setText("单位：" + company);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With a zero total the empty view is shown and nothing is added; neither
                // loadMoreComplete nor loadMoreEnd is called.
                if (totalCount == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有" + title + "的相关数据哦");
                    return;
                }
                llEmpty.setVisibility(View.GONE);
                mAdapter.addData(rows);
                // Example: recordcount 25 and a first answer of 10 rows: 10 < 25, so mPageCount
                // becomes 1 and the next request is offset 10, rows 11 to 20; after the third
                // answer 25 rows are held and loadMoreEnd stops further loading.
                if (mAdapter.getData().size() < totalCount) {
                    mPageCount++;
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // mPageCount pages are already held: with 2 the offset is 20, which asks for rows 21 to
        // 30.
        detailQuery(mPageCount * 10);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One static flag serves every row, so all rows are bound again.
        isExpand = !isExpand;
        mAdapter.notifyDataSetChanged();
    }
}
