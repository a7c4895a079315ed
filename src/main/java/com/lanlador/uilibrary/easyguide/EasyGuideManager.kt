/*
 * Chains guide layers into a list and hands them to an IGuideClient that draws them over a
 * FrameLayout. The secondary constructors take that FrameLayout from an activity's or a dialog's
 * window decor view, and default the client to GuideClientImpl. Callers add layers with addLayer
 * and then call show, which starts from the first layer; dismiss and goNext are passed straight to
 * the client.
 */
package com.lanlador.uilibrary.easyguide

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import com.lanlador.uilibrary.easyguide.client.GuideClientImpl
import com.lanlador.uilibrary.easyguide.client.IGuideClient
import com.lanlador.uilibrary.easyguide.client.ILayerController
import com.lanlador.uilibrary.easyguide.layer.AbsGuideLayer

class EasyGuideManager private constructor(
    parentView: FrameLayout,
    private val guideClient: IGuideClient
) : ILayerController {

    init {
        guideClient.parentView = parentView
    }

    fun getCurrentLayer(): AbsGuideLayer {
        return guideClient.currentLayer
    }


    constructor(parentView: FrameLayout) : this(parentView, GuideClientImpl())

    constructor(activity: Activity) : this(activity.window.decorView as FrameLayout)

    constructor(dialog: Dialog) : this(dialog.window?.decorView as FrameLayout)

    private var layerAdded: AbsGuideLayer? = null

    /**
     * Appends the layer to the tail, and every layer's head points to the first one: adding A then
     * B gives A.head=A, A.next=B, B.head=A.
     */
    fun addLayer(layer: AbsGuideLayer): EasyGuideManager {
        layer.controller = guideClient
        layerAdded?.apply {
            this.next = layer
            layer.head = head
        } ?: let {
            layer.head = layer
        }
        layerAdded = layer
        return this
    }

    private var currentLayer: AbsGuideLayer? = null

    fun show() {
        guideClient.apply {
            // Resolves to the client's currentLayer and throws if addLayer was never called.
            currentLayer = layerAdded?.head
                ?: throw IllegalArgumentException("Please check if GuideLayers is empty!!!")
            this@EasyGuideManager.guideClient.show()
        }
    }

    /**
     * called to dismiss layer
     */
    override fun dismiss() {
        guideClient.dismiss()
    }

    override fun goNext() {
        guideClient.goNext()
    }

}
