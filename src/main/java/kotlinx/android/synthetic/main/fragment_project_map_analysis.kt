// Views of layout fragment_project_map_analysis by id, in place of the Kotlin Android Extensions
// plugin (which can't run here); only the ids that the callers use.
package kotlinx.android.synthetic.main.fragment_project_map_analysis

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.widget.pieview.PieView

/**
 * These use requireView(), which throws IllegalStateException with a message when the fragment has
 * no view; the other layouts' view!! accessors fail with a bare NullPointerException instead. Each
 * read looks the view up again.
 */
val Fragment.rv_version: RecyclerView get() = requireView().findViewById(R.id.rv_version)
val Fragment.pv_status: PieView get() = requireView().findViewById(R.id.pv_status)
val Fragment.rv_report_status: RecyclerView get() = requireView().findViewById(R.id.rv_report_status)
val Fragment.rv_opening: RecyclerView get() = requireView().findViewById(R.id.rv_opening)
val Fragment.tv_year_project: TextView get() = requireView().findViewById(R.id.tv_year_project)
/**
 * chart is the MPAndroidChart BarChart and pv_status a PieView. A layout with another class under
 * either id fails with ClassCastException at the caller.
 */
val Fragment.chart: BarChart get() = requireView().findViewById(R.id.chart)
val Fragment.rcy_title: RecyclerView get() = requireView().findViewById(R.id.rcy_title)
val Fragment.rcy_analysis_normal: RecyclerView get() = requireView().findViewById(R.id.rcy_analysis_normal)
val Fragment.rcy_analysis_plan: RecyclerView get() = requireView().findViewById(R.id.rcy_analysis_plan)
/**
 * These have the same names and receiver as in fragment_kanban_map, so import only one package's
 * pair per file.
 */
val Fragment.img_left: ImageView get() = requireView().findViewById(R.id.img_left)
val Fragment.img_right: ImageView get() = requireView().findViewById(R.id.img_right)
val Fragment.ll_store: LinearLayout get() = requireView().findViewById(R.id.ll_store)
val Fragment.ll_year: LinearLayout get() = requireView().findViewById(R.id.ll_year)
val Fragment.ll_store_now: LinearLayout get() = requireView().findViewById(R.id.ll_store_now)
