// Stands in for the Kotlin Android Extensions view accessors of R.layout.fragment_new_work (the plugin can't run here).
package kotlinx.android.synthetic.main.fragment_new_work

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.widget.RoundCutImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Every accessor here repeats a findViewById through view!!. Each read walks the tree again and
 * throws NullPointerException when the fragment has no view, so keep a local when one view is used
 * many times.
 */
val Fragment.refrsh: SmartRefreshLayout get() = view!!.findViewById(R.id.refrsh)
val Fragment.rl_ring: RelativeLayout get() = view!!.findViewById(R.id.rl_ring)
val Fragment.rl_progress: RelativeLayout get() = view!!.findViewById(R.id.rl_progress)
val Fragment.rl_user_name: RelativeLayout get() = view!!.findViewById(R.id.rl_user_name)
/**
 * The result is cast to RoundCutImageView at the call site. A layout that puts another view class
 * under img_bac fails there with ClassCastException.
 */
val Fragment.img_bac: RoundCutImageView get() = view!!.findViewById(R.id.img_bac)
val Fragment.rv_project: RecyclerView get() = view!!.findViewById(R.id.rv_project)
val Fragment.rv_cb: RecyclerView get() = view!!.findViewById(R.id.rv_cb)
val Fragment.rv_fan: RecyclerView get() = view!!.findViewById(R.id.rv_fan)
val Fragment.mendin_all: TextView get() = view!!.findViewById(R.id.mendin_all)
val Fragment.ll_add_cl: LinearLayout get() = view!!.findViewById(R.id.ll_add_cl)
val Fragment.ll_add_design: LinearLayout get() = view!!.findViewById(R.id.ll_add_design)
val Fragment.rl_project: RelativeLayout get() = view!!.findViewById(R.id.rl_project)
val Fragment.rl_say: RelativeLayout get() = view!!.findViewById(R.id.rl_say)
/**
 * Similar names carry different types: all_zhenggai is a LinearLayout while all_zhenggai1 is a
 * TextView, like mendin_all. Picking the wrong one changes which view a call reaches.
 */
val Fragment.all_zhenggai: LinearLayout get() = view!!.findViewById(R.id.all_zhenggai)
val Fragment.all_zhenggai1: TextView get() = view!!.findViewById(R.id.all_zhenggai1)
val Fragment.dai_zhenggai: LinearLayout get() = view!!.findViewById(R.id.dai_zhenggai)
val Fragment.yi_zhenggai: LinearLayout get() = view!!.findViewById(R.id.yi_zhenggai)
val Fragment.caogao_zhenggai: LinearLayout get() = view!!.findViewById(R.id.caogao_zhenggai)
/**
 * ll_add_store is also declared, with the same Fragment receiver, in project_kanban_layout. A file
 * cannot import both packages' ll_add_store by that name.
 */
val Fragment.ll_add_store: LinearLayout get() = view!!.findViewById(R.id.ll_add_store)
val Fragment.ll_add_project: LinearLayout get() = view!!.findViewById(R.id.ll_add_project)
val Fragment.ll_tepi: LinearLayout get() = view!!.findViewById(R.id.ll_tepi)
val Fragment.ll_support: LinearLayout get() = view!!.findViewById(R.id.ll_support)
/**
 * The rcy_ accessors only find their RecyclerViews and set nothing on them, so layout managers and
 * adapters must be attached by whoever reads them.
 */
val Fragment.rcy_check: RecyclerView get() = view!!.findViewById(R.id.rcy_check)
val Fragment.rcy_wait: RecyclerView get() = view!!.findViewById(R.id.rcy_wait)
val Fragment.rcy_cl: RecyclerView get() = view!!.findViewById(R.id.rcy_cl)
val Fragment.rcy_design: RecyclerView get() = view!!.findViewById(R.id.rcy_design)
val Fragment.rcy_project: RecyclerView get() = view!!.findViewById(R.id.rcy_project)
val Fragment.rcy_say: RecyclerView get() = view!!.findViewById(R.id.rcy_say)
