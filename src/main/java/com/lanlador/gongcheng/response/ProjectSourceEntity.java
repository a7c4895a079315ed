/*
 * Decoded from JSON in a mixed style: the private fields have getters only, while the snake_case
 * public fields are read directly.
 */
package com.lanlador.gongcheng.response;

import com.google.gson.annotations.SerializedName;
import com.lanlador.gongcheng.base.BaseEntity;

/**
 * A file or folder among a project's source files (ProjectSourcePageEntity.results). type is
 * "folder" for a folder, else the file's extension (e.g. "PDF", "dwg", "jpg"); mapid and field
 * address a drawing in the web viewer.
 */
public class ProjectSourceEntity extends BaseEntity {
    private String id;
    private String title;
    private String type;
    /**
     * Maps the snake_case keys file_url and file_size onto camelCase fields.
     */
    @SerializedName("file_url")
    private String fileUrl;
    @SerializedName("file_size")
    private String fileSize;
    public String left_icon;
    public String submit_time;
    public String download_url;
    public String mapid;
    public String field;
    /** 0: the folder can't be renamed (no select box). */
    public int can_rename;
    /** Selection in the list (client side only). */
    public boolean isSelect;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileSize() {
        return fileSize;
    }
}
