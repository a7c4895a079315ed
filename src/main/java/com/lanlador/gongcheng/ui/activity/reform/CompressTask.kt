/*
 * Runnable that does the slow VideoProcessor work on the thread that runs it. It touches the
 * activity's views only through runOnUiThread: first for the tip text, then for closing the dialog
 * and handing the clip back with handBack.
 */
package com.lanlador.gongcheng.ui.activity.reform

import com.hw.videoprocessor.VideoProcessor
import com.lanlador.gongcheng.utils.ToastUtils

/**
 * Background job of CommonCameraActivity: re-encodes a recorded clip (path) into outputPath, then,
 * on the main thread, closes the progress dialog and hands the clip back the same way a taken
 * picture is handed back ("type" = "video", "paths" = [outputPath]): as a KanChaPhotoEvent when the
 * camera was opened from the inspection form (from == 108), otherwise as the activity result.
 */
class CompressTask(
    private val activity: CommonCameraActivity,
    private val path: String,
    private val outputPath: String
) : Runnable {

    override fun run() {
        // The tip text is posted to the main thread, since run works off it.
        activity.runOnUiThread { activity.tvTip.text = "视频压缩中…" }
        // Any exception from the processor becomes false, so the progress dialog still closes
        // below.
        val succeed = try {
            VideoProcessor.processor(activity.applicationContext)
                .input(path)
                .output(outputPath)
                .process()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        activity.runOnUiThread {
            activity.closeCompressLoading()
            if (!succeed) {
                ToastUtils.showShort("视频压缩失败")
                // On failure nothing is handed back and the camera screen stays open.
                return@runOnUiThread
            }
            activity.handBack("video", arrayListOf(outputPath))
        }
    }
}
