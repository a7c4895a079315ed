/*
 * Opens a three-column WorkStatusFragmentDialog only when listFrist, listTwo and listThree are all
 * non-empty. The picked indexes are mapped back through statusList to a name, a progress value and
 * a type list, which go to updateProgress.
 */
package com.lanlador.gongcheng.ui.fragment.newwork

import android.view.View
import com.lanlador.gongcheng.ui.dialog.WorkStatusFragmentDialog

internal class StatusDialogClickListener (private val fragment: NewWorkFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.listFrist.isNotEmpty() && fragment.listTwo.isNotEmpty() && fragment.listThree.isNotEmpty()) {
            val mFragment = WorkStatusFragmentDialog()
            val fragmentManager = fragment.fragmentManager
            // If there is no fragment manager, show is skipped, but the lists and the listener are
            // still set on the unshown dialog.
            if (null != fragmentManager) {
                mFragment.show(fragmentManager, "work")
            }
            mFragment.setNewList(fragment.listFrist, fragment.listTwo, fragment.listThree)
            mFragment.setListener(object : WorkStatusFragmentDialog.OnListener {
                override fun onPick(i: Int, j: Int, k: Int) {
                    // i indexes statusList, j indexes that status's sub_val, and k indexes the
                    // sub's sub_val. The deepest level that has entries supplies type_list and
                    // progress_val.
                    var status = fragment.statusList[i]
                    var typeList = status.type_list
                    // If status.sub_val is empty, progressVal stays 0 and typeList is the top
                    // status's own type_list.
                    var progressVal = 0
                    if (status.sub_val.isNotEmpty()) {
                        var sub = status.sub_val[j]
                        typeList = sub.type_list
                        progressVal = sub.progress_val
                        if (sub.sub_val.isNotEmpty()) {
                            var subItem = sub.sub_val[k]
                            typeList = subItem.type_list
                            progressVal = subItem.progress_val
                        }
                    }
                    // Only the abnormal entry of the first column carries a detail name
                    var name = ""
                    if (i == 0) {
                        if (status.sub_val.isNotEmpty()) {
                            var sub = status.sub_val[j]
                            if (sub.name == "异常") {
                                var subItem = sub.sub_val[k]
                                name = subItem.name
                            }
                        }
                    }
                    // typeList!! throws if the chosen level's type_list is null. The name stays
                    // empty unless the first-column case above matched.
                    fragment.updateProgress(name, progressVal, typeList!!)
                }
            })
        }
    }

}
