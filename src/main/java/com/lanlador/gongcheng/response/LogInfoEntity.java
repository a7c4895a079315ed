/*
 * Read-only model of one log record decoded from JSON. Gson fills the private fields by their Java
 * names, since none carries @SerializedName, and there are no setters, so screens only read it.
 * Nested beans hold the voice note, the media files and the comments; every list stays null rather
 * than empty when the reply omits it.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

import java.util.List;

/**
 * A project log record: author (name, portrait), time, status ("0"/"1"/"2"), text, a voice
 * note with its transcript, pictures/videos, location, likes (thumbs: user names) and comments.
 */
public class LogInfoEntity extends BaseEntity {
    private String recordId;
    private String name;
    private String portrait;
    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    private String time;
    /**
     * A string, so callers compare against "0", "1" or "2" as text, not as numbers.
     */
    private String status;
    private String remark;
    private String address;
    /**
     * Kept apart from address; both are plain text as sent.
     */
    private String floorAddress;
    /**
     * False when the key is absent, so isDelete then denies deletion.
     */
    private boolean delete;
    /**
     * Null when the record has no voice note; check it before calling the AudioBean getters.
     */
    private AudioBean audio;
    /**
     * Null, not empty, when the reply has no files key; each entry is a picture or a video, told
     * apart by its times.
     */
    private List<FilesBean> files;
    private List<CommentBean> comments;
    /**
     * One user name per like; null when the key is missing.
     */
    private List<String> thumbs;

    public String getRecordId() {
        return recordId;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getAddress() {
        return address;
    }

    public String getFloorAddress() {
        return floorAddress;
    }

    /** true when the current user may delete the record. */
    public boolean isDelete() {
        return delete;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public List<CommentBean> getComments() {
        return comments;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    /** The voice note: file URL, length text and its transcript (mean). */
    public static class AudioBean extends BaseEntity {
        private String fileUrl;
        /**
         * The length is kept as text, not as a number of seconds, so no conversion happens here.
         */
        private String times;
        private String mean;

        public String getFileUrl() {
            return fileUrl;
        }

        public String getTimes() {
            return times;
        }

        public String getMean() {
            return mean;
        }
    }

    /** A picture (times empty) or a video (times = its length, coverUrl = its first frame). */
    public static class FilesBean extends BaseEntity {
        private String fileUrl;
        private String coverUrl;
        /**
         * Empty for a picture and filled for a video, so code branching on media kind reads this
         * field.
         */
        private String times;

        public String getFileUrl() {
            return fileUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTimes() {
            return times;
        }
    }

    /** A comment, optionally a reply to another user. */
    public static class CommentBean extends BaseEntity {
        private String userRealName;
        private String toUserRealName;
        private String message;

        public String getUserRealName() {
            return userRealName;
        }

        public String getToUserRealName() {
            return toUserRealName;
        }

        public String getMessage() {
            return message;
        }
    }
}
