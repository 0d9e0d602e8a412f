package com.ralvafen.cdrs.entity.index;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

/**
 * The home news answer (GlobalConfig.INDEX_MESSAGE): one page of messages.
 */
public class IndexMessageBean extends BaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
