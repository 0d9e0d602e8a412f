/*
 * Loads articles page by page by posting pageNo and pageSize to url() and passing each decoded
 * page, with its total, to showPage of PagedListActivity. The base class decides when query runs
 * and with which page number, and this class turns that number into the server's pageNo.
 * Subclasses keep the query and change only url, the title, the adapter and the texts.
 */
package com.ralvafen.cdrs.activity.convenience.knowledge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.convenience.PagedListActivity;
import com.ralvafen.cdrs.adapter.convenience.GovInfoAdapter;
import com.ralvafen.cdrs.entity.convenience.GovInfoEntity;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 政策解读: the policy articles from the content server (GlobalConfig.GOV_MESSAGE), paged by
 * pageNo/pageSize. NoticeNoteActivity shows the notices the same way from another url.
 */
public class PolicyInterpretationActivity extends PagedListActivity {

    /**
     * Overridable source of the list; NoticeNoteActivity points the same query at its own address
     * through this method.
     */
    protected String url() {
        return GlobalConfig.GOV_MESSAGE;
    }

    @Override
    protected int titleId() {
        return R.string.convenience_knowledge_read;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new GovInfoAdapter(R.layout.item_gov_info);
    }

    @Override
    protected String emptyText() {
        return "暂无政策解读";
    }

    @Override
    protected void query(int page) {
        // page counts from zero in the base class while the server's pageNo starts at 1: page 0
        // asks for pageNo 1, page 2 for pageNo 3.
        OkHttpUtils
                .post()//
                .url(url())//
                .addParams("pageNo", String.valueOf(page + 1))//
                .addParams("pageSize", String.valueOf(GlobalConfig.LOAD_PAGE_SIZE))//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows a toast; showPage is not called, so the list
                        // keeps the rows it already had.
                        ToastUtils.showToast(PolicyInterpretationActivity.this, "请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        GovInfoEntity govInfoEntity = JsonUtil.jsonToBean(response, GovInfoEntity.class);
                        // A code other than "0" is treated as a refusal: its message is shown and
                        // no rows are passed on, so the list stays as it was.
                        if (!"0".equals(govInfoEntity.getCode())) {
                            ToastUtils.showToast(PolicyInterpretationActivity.this, govInfoEntity.getMessage());
                        } else {
                            showPage(govInfoEntity.getList(), govInfoEntity.getTotal());
                        }
                    }
                });
    }
}
