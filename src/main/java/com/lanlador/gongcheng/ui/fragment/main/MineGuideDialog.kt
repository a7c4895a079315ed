/*
 * Shows a full-screen guide image that the user steps through by tapping: the first tap swaps in a
 * second guide picture, and the second tap stores true under "isShowMine" through SPUtils and
 * closes the dialog.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.SPUtils

class MineGuideDialog(context: Context) :
    Dialog(context, R.style.CustomDialogStyle) {
    private lateinit var img: ImageView
    private var count = 0

    /**
     * Runs before onCreate, so the window is already centered, unpadded and full screen when the
     * layout is set.
     */
    init {
        window?.run {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = lp
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_guide_mine)
        setCancelable(false)
        initView()
        initListener()
    }

    private fun initListener() {
        img.setOnClickListener {
            // count starts at 0: the first tap makes it 1 and loads the second image, the second
            // tap makes it 2 and finishes, and later taps match no branch.
            count++
            when(count){
                1 -> Glide.with(context).load(R.drawable.bg_mine_guide2).into(img)
                2 -> {
                    SPUtils.put(context,"isShowMine",true)
                    dismiss()
                }
            }
        }
    }

    private fun initView() {
        img = findViewById(R.id.img)
    }
}
