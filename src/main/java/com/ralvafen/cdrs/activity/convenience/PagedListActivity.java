/*
 * onCreate sets up the title bar, builds the subclass adapter, registers this activity for
 * load-more and asks query for page 0. A subclass answers each query by calling showPage with that
 * page's rows and the total count. showPage appends the rows, advances mPageCount while rows
 * remain and ends paging once the adapter holds total rows; onLoadMoreRequested asks for
 * mPageCount again.
 */
package com.ralvafen.cdrs.activity.convenience;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.List;

/**
 * The convenience list screens' common part: title bar, list, load-more paging up to the total and
 * the empty view; subclasses give the title, adapter, empty text and how a page is asked for.
 */
public abstract class PagedListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.paged_rv)
    RecyclerView pagedRv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Pages already appended; raised only in showPage when more rows remain, so a failed query
     * leaves it unchanged and the next load-more asks for the same page.
     */
    private int mPageCount = 0;
    private BaseQuickAdapter mAdapter;

    protected abstract int titleId();

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract String emptyText();

    /**
     * page is the number of pages already shown: 0 asks for the first. The answer goes to showPage.
     */
    protected abstract void query(int page);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paged_list);
        initTitle();
        mAdapter = createAdapter();
        pagedRv.setLayoutManager(new LinearLayoutManager(this));
        pagedRv.setAdapter(mAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, pagedRv);
        query(mPageCount);
    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(titleId()));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow leaves through ActivityHelper rather than calling finish itself.
                ActivityHelper.getInstance().popActivity();
            }
        });
    }

    /**
     * Rows must be of the adapter's item type; raw types skip that check at compile time.
     */
    @SuppressWarnings("unchecked")
    protected void showPage(List rows, int total) {
        // A total of 0 or less shows the empty view and ignores rows, leaving the adapter as it
        // was.
        if (total > 0) {
            llEmpty.setVisibility(View.GONE);
            mAdapter.addData(rows);
            // Example: total 25 with 10 rows a page: after 10 and 20 rows mPageCount becomes 1 and
            // 2; at 25 loadMoreEnd(true) ends paging.
            if (mAdapter.getData().size() < total) {
                mPageCount++;
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(emptyText());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page after those already shown.
        query(mPageCount);
    }
}
