/*
 * Displays one picture by loading the "pic" extra with Glide into img_pic, and closes when the
 * image is tapped.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseActivity
import kotlinx.android.synthetic.main.activity_show_pic.*

class ShowPicActivity : BaseActivity() {
    override fun initView() {
        super.initView()
        // If the extra is absent, pic is null and is passed to Glide unchanged.
        val pic = intent.getStringExtra("pic")
        val viewById = findViewById<ImageView>(R.id.img_pic)
        Glide.with(this).load(pic).into(viewById)
        img_pic.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_pic
    }
}
