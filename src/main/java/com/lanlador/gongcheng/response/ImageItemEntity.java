/*
 * Both fields have setters, so app code can build entries by hand as well as through Gson.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

/** A picture of a doorway album: its file id and URL (a local path while not yet uploaded). */
public class ImageItemEntity extends BaseEntity {
    private String fileId;
    /**
     * May hold a local path instead of a URL, so code that reads it must handle both forms.
     */
    private String fileUrl;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
