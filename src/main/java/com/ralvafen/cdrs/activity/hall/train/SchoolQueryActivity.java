/*
 * Lists training schools from the server in a RecyclerView, ten rows per request, with load-more
 * paging. onCreate sets up the title bar, adapter and listeners and asks for the first page. Each
 * answer is appended, and mPageCount and totalCount decide whether the adapter may ask for more.
 * When it does, onLoadMoreRequested calls schoolQuery with the next offset. A child click on a row
 * opens the dialer with that school's phone number.
 */
package com.ralvafen.cdrs.activity.hall.train;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.adapter.hall.SchoolQueryAdapter;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.hall.train.SchoolQueryEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.view.TitleBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 培训学校查询 (cdsi0007001), paged ten at a time; a row's phone icon dials its number.
 */
public class SchoolQueryActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.hall_rv)
    RecyclerView schoolRv;

    private SchoolQueryAdapter mAdapter;
    /**
     * Counts the pages that were followed by more rows. Times ten, it gives the offset of the next
     * request, so it only grows after a page has been appended.
     */
    private int mPageCount = 0;
    /**
     * The server's record count, read from the first answer only. It is compared with the rows
     * held to detect the last page.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hall_list);
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.hall_training_school_query));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });
        mAdapter = new SchoolQueryAdapter(R.layout.item_find_drug);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, schoolRv);
        schoolRv.setLayoutManager(new LinearLayoutManager(this));
        schoolRv.setAdapter(mAdapter);
        // Offset 0 fetches the first page; every later page comes only through
        // onLoadMoreRequested.
        schoolQuery(0);
    }

    /**
     * page is a zero-based row offset: 0 asks for rows 1 to 10.
     */
    private void schoolQuery(int page) {
        JSONObject params = new JSONObject();
        try {
            params.put("jybh", "cdsi0007001");
            // Offset 10 sends startrow 11 and endrow 20.
            params.put("startrow", page + 1);
            params.put("endrow", page + 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                SchoolQueryEntity.OutputBean output = JsonUtil.jsonToBean(json, SchoolQueryEntity.class).getOutput();
                // mPageCount is still 0 only for the first answer, so later pages don't reread the
                // count. Integer.parseInt throws if recordcount is null or not a number.
                if (mPageCount == 0) {
                    totalCount = Integer.parseInt(output.getRecordcount());
                }
                mAdapter.addData(output.getResultset());
                // Trace with 23 records: after the first page, 10 < 23, so mPageCount becomes 1
                // and loading stays open. Later requests start at rows 11 and then 21. After the
                // third page 23 rows are held, so loadMoreEnd stops paging. A first answer with
                // count 0 ends paging at once.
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
        // For example, mPageCount 2 asks for rows 21 to 30.
        schoolQuery(mPageCount * 10);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String phone = mAdapter.getData().get(position).getLxdh();
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
