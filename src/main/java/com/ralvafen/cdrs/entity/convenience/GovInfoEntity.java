/*
 * Holds the parsed policy list answer: the total count and one title and date per item, plus
 * BaseEntity's code and message. It has getters only, so JSON mapping fills the fields.
 * NoticeNoteEntity extends it to reuse this shape.
 */
package com.ralvafen.cdrs.entity.convenience;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

/**
 * The 政策解读 list (GlobalConfig.GOV_MESSAGE), answered as
 * {"code":"0","message":..,"total":n,"list":[{"title":..,"date":..}]}.
 */
public class GovInfoEntity extends BaseEntity {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String date;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }
    }
}
