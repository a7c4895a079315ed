/*
 * On click, this builds a new SelectWorkView and shows it inside the fragment's R.id.data layout.
 * When an item is picked, it closes the view and routes through ARouter to
 * "/CREATE/WORKORDERACTIVITY", passing the picked index as "from" and show_id as "project_id".
 */
package com.lanlador.gongcheng.ui.fragment.newwork

import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.ui.view.SelectWorkView

internal class SelectWorkClickListener(private val fragment: NewWorkFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val selectWorkView = SelectWorkView()
        selectWorkView.showSelectWorkView(fragment.context)
        // The fragment's view must exist at click time, or view!! throws.
        val data =
            fragment.view!!.findViewById<LinearLayout>(R.id.data)
        selectWorkView.showView(data)
        selectWorkView.setOnSelectedListener(object :
            SelectWorkView.OnSelectedListener {
            override fun onSelected(index: Int) {
                // The picker is closed before navigating, so it does not stay on screen behind the
                // new destination.
                selectWorkView.dismissView()
                ARouter.getInstance().build("/CREATE/WORKORDERACTIVITY")
                    .withInt("from", index).withString(
                        "project_id",
                        fragment.show_id
                    ).navigation()
            }

        })
    }

}
