/*
 * On click, asks the fragment's model to add a visa change for show_id, then reloads the list
 * through getWorkProjectList with true and "project_visa".
 */
package com.lanlador.gongcheng.ui.fragment.newwork

import android.view.View
import androidx.lifecycle.Observer
import com.lanlador.gongcheng.network.request.HttpResponse

internal class VisaChangeClickListener(private val fragment: NewWorkFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The fragment is the lifecycle owner, so the observer is removed once the fragment is
        // destroyed.
        fragment.model.addVisaChange(fragment.show_id).observe(
            fragment,
            Observer<HttpResponse<Any?>?> { response ->
                fragment.getWorkProjectList(
                    true,
                    "project_visa"
                )
            })
    }

}
