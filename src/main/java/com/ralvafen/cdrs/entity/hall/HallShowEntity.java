package com.ralvafen.cdrs.entity.hall;

/**
 * One cell of a hall grid: its icon and title (icon 0 marks a blank filler cell).
 */
public class HallShowEntity {

    private int imgPath;
    private String title;

    public HallShowEntity(int imgPath, String title) {
        this.imgPath = imgPath;
        this.title = title;
    }

    public int getImgPath() {
        return imgPath;
    }

    public String getTitle() {
        return title;
    }
}
