package com.ralvafen.cdrs.entity.hall.total;

/**
 * One row of BasicInfoHistoryActivity: a company or town scheme and its insurance types, each
 * followed by a comma, as HistoryInfoAdapter splits them.
 */
public class HistoryInfoEntity {
    private String name;
    private String type;

    public HistoryInfoEntity(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
