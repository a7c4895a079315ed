// Stands in for the Kotlin Android Extensions view accessors of R.layout.work_orderview (the plugin can't run here).
package kotlinx.android.synthetic.main.work_orderview

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlador.gongcheng.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Activity accessors need no view!! because findViewById searches the window's content. They find
 * views only after setContentView has shown this layout, and they repeat the search on each read.
 */
val Activity.tittle: TextView get() = findViewById(R.id.tittle)
val Activity.address_Book: ImageView get() = findViewById(R.id.address_Book)
val Activity.et_search: EditText get() = findViewById(R.id.et_search)
val Activity.refresh_sl: SmartRefreshLayout get() = findViewById(R.id.refresh_sl)
val Activity.work_order_Recycle: RecyclerView get() = findViewById(R.id.work_order_Recycle)
val Activity.no_data: TextView get() = findViewById(R.id.no_data)
