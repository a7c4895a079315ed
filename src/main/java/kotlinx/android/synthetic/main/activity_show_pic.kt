// Stands in for the Kotlin Android Extensions view accessors of R.layout.activity_show_pic (the plugin can't run here).
package kotlinx.android.synthetic.main.activity_show_pic

import android.app.Activity
import android.widget.ImageView
import com.lanlador.gongcheng.R

/**
 * Looked up again on every read, so it finds the view only after setContentView has shown a layout
 * that holds img_pic.
 */
val Activity.img_pic: ImageView get() = findViewById(R.id.img_pic)
