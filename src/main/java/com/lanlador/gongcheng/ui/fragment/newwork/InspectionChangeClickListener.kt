/*
 * On click, asks the fragment's model to add an inspection change for show_id, then reloads the
 * list through getWorkClList with true and "inspection".
 */
package com.lanlador.gongcheng.ui.fragment.newwork

import android.view.View
import androidx.lifecycle.Observer
import com.lanlador.gongcheng.network.request.HttpResponse

internal class InspectionChangeClickListener(private val fragment: NewWorkFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.model.addInspectionChange(fragment.show_id).observe(
            fragment,
            Observer<HttpResponse<Any?>?> {
                // This runs on every emission from the returned LiveData, and the response value
                // is ignored.
                fragment.getWorkClList(
                    true,
                    "inspection"
                )
            })
    }

}
