/*
 * Adds the parent view, current layer and show step that a manager sets and drives.
 */
package com.lanlador.uilibrary.easyguide.client

import android.widget.FrameLayout
import com.lanlador.uilibrary.easyguide.layer.AbsGuideLayer

interface IGuideClient : ILayerController {
    var parentView: FrameLayout
    var currentLayer: AbsGuideLayer
    fun show()
}
