// Stands in for the Kotlin Android Extensions view accessors of R.layout.fragment_kanban_map (the plugin can't run here).
package kotlinx.android.synthetic.main.fragment_kanban_map

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.lanlador.gongcheng.R

/**
 * Each accessor here reads view!! on every access. So it throws NullPointerException before the
 * fragment's view exists or after it is destroyed, and it walks the view tree anew each time.
 */
val Fragment.mapview: MapView get() = view!!.findViewById(R.id.mapview)
/**
 * img_left and img_right share their names and Fragment receiver with the accessors of
 * fragment_project_map_analysis. A file can therefore import only one package's version under
 * these names.
 */
val Fragment.img_left: ImageView get() = view!!.findViewById(R.id.img_left)
val Fragment.img_right: ImageView get() = view!!.findViewById(R.id.img_right)
val Fragment.rcy_bottom: RecyclerView get() = view!!.findViewById(R.id.rcy_bottom)
val Fragment.ll_type: LinearLayout get() = view!!.findViewById(R.id.ll_type)
val Fragment.img_type: ImageView get() = view!!.findViewById(R.id.img_type)
val Fragment.tv_type: TextView get() = view!!.findViewById(R.id.tv_type)
val Fragment.ll_mark: LinearLayout get() = view!!.findViewById(R.id.ll_mark)
val Fragment.img_mark: ImageView get() = view!!.findViewById(R.id.img_mark)
val Fragment.tv_shop_count_map: TextView get() = view!!.findViewById(R.id.tv_shop_count_map)
val Fragment.tv_condition_map: TextView get() = view!!.findViewById(R.id.tv_condition_map)
