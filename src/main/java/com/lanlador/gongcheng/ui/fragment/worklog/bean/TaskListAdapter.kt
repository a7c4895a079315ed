/*
 * Binds each TaskListBean into a task_list_item row with its name, content and a repeat checkbox.
 */
package com.lanlador.gongcheng.ui.fragment.worklog.bean

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R

class TaskListAdapter : BaseQuickAdapter<TaskListBean, BaseViewHolder>(R.layout.task_list_item) {
    override fun convert(helper: BaseViewHolder, item: TaskListBean) {
        helper.setText(R.id.tv_content, item.name)
        helper.setText(R.id.tv_customer, item.content)
        val checkBox=helper.getView<CheckBox>(R.id.check_Box)
        // Any nonzero repeat_switch ticks the box; e.g. 2 shows checked, 0 unchecked.
        checkBox.isChecked = item.repeat_switch!=0

        helper.addOnClickListener(R.id.check_Box)
    }
}
