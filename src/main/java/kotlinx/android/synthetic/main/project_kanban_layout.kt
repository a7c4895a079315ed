// Stands in for the Kotlin Android Extensions view accessors of R.layout.project_kanban_layout (the plugin can't run here).
package kotlinx.android.synthetic.main.project_kanban_layout

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanlador.gongcheng.R

/**
 * Each read repeats the lookup and throws NullPointerException when the fragment has no view.
 */
val Fragment.dingwei_txt: TextView get() = view!!.findViewById(R.id.dingwei_txt)
val Fragment.tv_status: TextView get() = view!!.findViewById(R.id.tv_status)
/**
 * et_search is also an Activity accessor in work_orderview; on a Fragment receiver only this one
 * applies.
 */
val Fragment.et_search: EditText get() = view!!.findViewById(R.id.et_search)
val Fragment.tv_version: TextView get() = view!!.findViewById(R.id.tv_version)
val Fragment.ll_select_menu: LinearLayout get() = view!!.findViewById(R.id.ll_select_menu)
val Fragment.rl_select: RelativeLayout get() = view!!.findViewById(R.id.rl_select)
val Fragment.tv_time: TextView get() = view!!.findViewById(R.id.tv_time)
val Fragment.tv_year: TextView get() = view!!.findViewById(R.id.tv_year)
val Fragment.tv_map: TextView get() = view!!.findViewById(R.id.tv_map)
val Fragment.tv_company_name: TextView get() = view!!.findViewById(R.id.tv_company_name)
/**
 * This shares its name and Fragment receiver with ll_add_store of fragment_new_work. Those two
 * packages' ll_add_store cannot both be imported by name into one file.
 */
val Fragment.ll_add_store: LinearLayout get() = view!!.findViewById(R.id.ll_add_store)
