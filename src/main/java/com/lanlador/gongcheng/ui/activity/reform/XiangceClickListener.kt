/*
 * Each click opens the system gallery through PictureSelector, then turns the picked images into
 * file paths and passes the list to CommonCameraActivity.handBack. The sandbox engine runs for
 * each picked item before onResult is called, so the paths read there can already point at the
 * copied files.
 */
package com.lanlador.gongcheng.ui.activity.reform

import android.net.Uri
import android.view.View
import com.lanlador.gongcheng.utils.FileUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * The "相册" (album) button of CommonCameraActivity: picks up to `count` pictures from the system
 * gallery, copies them into the app's storage and hands their paths back like taken pictures
 * ("type" = "image", "paths"): a KanChaPhotoEvent when opened from the inspection form (from ==
 * 108), otherwise the activity result. Cancelling the picker leaves the camera open.
 */
class XiangceClickListener(private val activity: CommonCameraActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The picker calls this once per picked item, with srcPath as the content URI string. The
        // path of the file that FileUtil.uriToFileApiQ makes from that URI is reported back for
        // the same item.
        val sandbox = UriToFileTransformEngine { context, srcPath, _, call ->
            call.onCallback(srcPath, FileUtil.uriToFileApiQ(context, Uri.parse(srcPath)))
        }
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(if (activity.count > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setSandboxFileEngine(sandbox)
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isEmpty()) {
                        // An empty result hands nothing back and leaves the camera open, the same
                        // as a cancel.
                        return
                    }
                    val pathList = ArrayList<String>()
                    for (media in result) {
                        // The sandbox copy is used first, then the real path, then the original
                        // path string, so an item with no sandbox copy still yields a path.
                        pathList.add(media.sandboxPath ?: media.realPath ?: media.path)
                    }
                    activity.handBack("image", pathList)
                }

                override fun onCancel() {
                }
            })
    }
}
