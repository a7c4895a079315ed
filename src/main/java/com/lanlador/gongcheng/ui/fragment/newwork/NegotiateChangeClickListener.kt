/*
 * On click, asks the fragment's model to add a negotiate change for show_id, then reloads the list
 * through getWorkProjectSayList with true and "negotiate".
 */
package com.lanlador.gongcheng.ui.fragment.newwork

import android.view.View
import androidx.lifecycle.Observer
import com.lanlador.gongcheng.network.request.HttpResponse

internal class NegotiateChangeClickListener (private val fragment: NewWorkFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.model.addNegotiateChange(fragment.show_id).observe(
            fragment,
            Observer<HttpResponse<Any?>?> {
                // This runs on every emission from the returned LiveData, and the response value
                // is ignored.
                fragment.getWorkProjectSayList(
                    true,
                    "negotiate"
                )
            })
    }

}
