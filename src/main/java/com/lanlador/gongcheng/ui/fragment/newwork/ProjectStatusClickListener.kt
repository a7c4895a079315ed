/*
 * A stateless singleton click handler. Each click posts a ProjectStatusEvent with -1 to the
 * default EventBus.
 */
package com.lanlador.gongcheng.ui.fragment.newwork

import android.view.View
import com.lanlador.gongcheng.bean.ProjectStatusEvent
import org.greenrobot.eventbus.EventBus

internal object ProjectStatusClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        EventBus.getDefault().post(ProjectStatusEvent(-1))
    }

}
