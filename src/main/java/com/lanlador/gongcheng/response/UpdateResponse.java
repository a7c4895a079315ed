/*
 * Gson fills the public title, content and url from keys of the same names; force_update maps onto
 * a private field that is read through isForceUpdate.
 */
package com.lanlador.gongcheng.response;

import com.google.gson.annotations.SerializedName;
import com.lanlador.gongcheng.base.BaseEntity;

/** A newer app version: title, release notes, apk URL and whether the update is forced. */
public class UpdateResponse extends BaseEntity {
    public String title;
    public String content;
    public String url;
    @SerializedName("force_update")
    private boolean forceUpdate;

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
