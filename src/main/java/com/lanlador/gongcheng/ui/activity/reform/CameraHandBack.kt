/*
 * Shared exit of CommonCameraActivity for media that is already ready. It packs the type and the
 * paths into one intent and sends it on the route that matches how the camera was opened.
 */
package com.lanlador.gongcheng.ui.activity.reform

import android.app.Activity
import android.content.Intent
import com.lanlador.gongcheng.common.LiveDataBus
import com.lanlador.gongcheng.common.event.KanChaPhotoEvent
import java.io.Serializable

/**
 * Hands media back from CommonCameraActivity the same way a taken picture is handed back ("type",
 * "paths"): as a KanChaPhotoEvent when the camera was opened from the inspection form (from ==
 * 108), otherwise as the activity result; then closes the camera. Used by CompressTask and
 * XiangceClickListener.
 */
internal fun CommonCameraActivity.handBack(type: String, paths: ArrayList<String>) {
    val intent = Intent()
    intent.putExtra("type", type)
    // The cast picks the Serializable putExtra overload, so the receiver reads "paths" with
    // getSerializableExtra.
    intent.putExtra("paths", paths as Serializable)
    if (from == 108) {
        LiveDataBus.get().post(
            KanChaPhotoEvent::class.java.simpleName,
            KanChaPhotoEvent(requestCode, 101, intent)
        )
    } else {
        setResult(Activity.RESULT_OK, intent)
    }
    // The camera closes on both routes.
    finish()
}
