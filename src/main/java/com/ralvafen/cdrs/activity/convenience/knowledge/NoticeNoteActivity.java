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
import com.ralvafen.cdrs.adapter.convenience.NoticeNoteAdapter;
import com.ralvafen.cdrs.entity.convenience.NoticeNoteEntity;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.ToastUtils;
import com.ralvafen.cdrs.view.TitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 公告通知: the notices from the content server (GlobalConfig.NOTICE_MESSAGE), paged by
 * pageNo/pageSize.
 */
public class NoticeNoteActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.notice_rv)
    RecyclerView noticeRv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private int mPageNo = 1;
    private NoticeNoteAdapter noticeNoteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_note);
        ButterKnife.bind(this);
        initTitle();
        noticeNoteAdapter = new NoticeNoteAdapter(R.layout.item_gov_info);
        noticeRv.setLayoutManager(new LinearLayoutManager(this));
        noticeRv.setAdapter(noticeNoteAdapter);
        noticeNoteAdapter.setOnLoadMoreListener(this, noticeRv);
        noticeQuery();
    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.convenience_knowledge_notice));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });
    }

    private void noticeQuery() {
        OkHttpUtils
                .post()//
                .url(GlobalConfig.NOTICE_MESSAGE)//
                .addParams("pageNo", String.valueOf(mPageNo))//
                .addParams("pageSize", String.valueOf(GlobalConfig.LOAD_PAGE_SIZE))//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(NoticeNoteActivity.this, "请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        NoticeNoteEntity noticeNoteEntity = JsonUtil.jsonToBean(response, NoticeNoteEntity.class);
                        if (!"0".equals(noticeNoteEntity.getCode())) {
                            ToastUtils.showToast(NoticeNoteActivity.this, noticeNoteEntity.getMessage());
                        } else if (noticeNoteEntity.getTotal() > 0) {
                            llEmpty.setVisibility(View.GONE);
                            noticeNoteAdapter.addData(noticeNoteEntity.getList());
                            if (noticeNoteAdapter.getData().size() < noticeNoteEntity.getTotal()) {
                                mPageNo++;
                                noticeNoteAdapter.loadMoreComplete();
                            } else {
                                noticeNoteAdapter.loadMoreEnd(true);
                            }
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText("暂无公告通知");
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        noticeQuery();
    }
}
