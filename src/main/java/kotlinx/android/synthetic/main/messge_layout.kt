// Stands in for the Kotlin Android Extensions view accessors of R.layout.messge_layout (the plugin can't run here).
package kotlinx.android.synthetic.main.messge_layout

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanlador.gongcheng.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Looked up through view!! on each read, so valid only while the fragment has a view. address_Book
 * and no_data also exist as Activity accessors in work_orderview, chosen by receiver type.
 */
val Fragment.address_Book: ImageView get() = view!!.findViewById(R.id.address_Book)
val Fragment.messge_ecyclerView: RecyclerView get() = view!!.findViewById(R.id.messge_ecyclerView)
val Fragment.refresh_load: SmartRefreshLayout get() = view!!.findViewById(R.id.refresh_load)
val Fragment.no_data: TextView get() = view!!.findViewById(R.id.no_data)
val Fragment.tv_search: TextView get() = view!!.findViewById(R.id.tv_search)
