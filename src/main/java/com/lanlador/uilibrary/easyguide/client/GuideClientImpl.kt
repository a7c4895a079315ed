/*
 * Shows one guide layer at a time as a full-size child of parentView; parentView and currentLayer
 * must both be set before any call.
 */
package com.lanlador.uilibrary.easyguide.client

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.lanlador.uilibrary.easyguide.layer.AbsGuideLayer

class GuideClientImpl : IGuideClient {
    override lateinit var parentView: FrameLayout

    override lateinit var currentLayer: AbsGuideLayer

    private val context: Context get() = parentView.context

    override fun show() {
        // Posted, so the view is added only when the parent's message queue runs this block.
        parentView.post {
            parentView.addView(
                currentLayer.getView(context),
                FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            )
            currentLayer.onShow()
        }
    }

    override fun goNext() {
        currentLayer.onDismiss()
        val view = currentLayer.getView(context)
        currentLayer.next?.let {
            currentLayer = it
            show()
        }
        // The old view is removed at once, while the next layer is added only when its posted show
        // runs; with no next layer the guide just ends.
        parentView.removeView(view)
    }

    override fun dismiss() {
        currentLayer.onDismiss()
        val view = currentLayer.getView(context)
        parentView.removeView(view)
    }

}
