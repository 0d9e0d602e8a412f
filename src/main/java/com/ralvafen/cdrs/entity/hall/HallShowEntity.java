package com.ralvafen.cdrs.entity.hall;

/**
 * One cell of a hall grid: its icon and title (icon 0 marks a blank filler cell).
 */
public class HallShowEntity {

    private int imgRes;
    private String title;

    public HallShowEntity(int imgRes, String title) {
        this.imgRes = imgRes;
        this.title = title;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getTitle() {
        return title;
    }
}
