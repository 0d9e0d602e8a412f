/*
 * Shows the notices through the query of PolicyInterpretationActivity, which posts pageNo and
 * pageSize to url() and hands each page to showPage; only the address, the title, the row adapter
 * and the empty text differ here, so a change to paging or to the answer format there applies to
 * notices too.
 */
package com.ralvafen.cdrs.activity.convenience.knowledge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.adapter.convenience.NoticeNoteAdapter;

/**
 * 公告通知: the notices from the content server (GlobalConfig.NOTICE_MESSAGE), paged by
 * pageNo/pageSize like the policy articles.
 */
public class NoticeNoteActivity extends PolicyInterpretationActivity {

    @Override
    protected String url() {
        return GlobalConfig.NOTICE_MESSAGE;
    }

    @Override
    protected int titleId() {
        return R.string.convenience_knowledge_notice;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new NoticeNoteAdapter(R.layout.item_gov_info);
    }

    @Override
    protected String emptyText() {
        return "暂无公告通知";
    }
}
