/*
 * Carries a version-check result: whether a version is new, whether it is compel, and a
 * description.
 */
package com.lanlador.my.setting.update;

public class ResultVersion {
    private boolean isNew;
    private boolean isCompel;
    private String description;

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isCompel() {
        return isCompel;
    }

    public void setCompel(boolean compel) {
        isCompel = compel;
    }

    public String getDescription() {
        // Prefixing "" turns a null description into the text "null" and stores it back, so this
        // getter never returns null.
        description =""+description;
       return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
