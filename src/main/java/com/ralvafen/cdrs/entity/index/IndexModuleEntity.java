package com.ralvafen.cdrs.entity.index;

/**
 * One cell of the home module grid: its icon and name.
 */
public class IndexModuleEntity {

    private int moduleIcon;
    private String moduleName;

    public IndexModuleEntity(int moduleIcon, String moduleName) {
        this.moduleIcon = moduleIcon;
        this.moduleName = moduleName;
    }

    public int getModuleIcon() {
        return moduleIcon;
    }

    public String getModuleName() {
        return moduleName;
    }
}
