/*
 * On click, asks the fragment's model to add a design change for show_id, then reloads the design
 * list with true and "design_change".
 */
package com.lanlador.gongcheng.ui.fragment.newwork

import android.view.View
import androidx.lifecycle.Observer
import com.lanlador.gongcheng.network.request.HttpResponse

internal class DesignChangeClickListener(private val fragment: NewWorkFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.model.addDesignChange(fragment.show_id).observe(
            fragment,
            Observer<HttpResponse<Any?>?> {
                // This runs on every emission from the returned LiveData, and the response value
                // is ignored.
                fragment.getWorkDesignList(
                    true,
                    "design_change"
                )
            })
    }

}
