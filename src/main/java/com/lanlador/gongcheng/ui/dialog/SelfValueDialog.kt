/*
 * A centered dialog shows one self-assessment entry read from a SelfValueBean. It lists the given
 * title and expandable info text, a pass/fail or raw score, a three-column photo grid, and the
 * recommendation and remark rows. All views are filled once in initView during onCreate. The help
 * icon is the only button, and it just closes the dialog.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.ImageRowAdapter
import com.lanlador.gongcheng.utils.UiUtils
import com.lanlador.gongcheng.widget.ExpandableTextView

class SelfValueDialog(context: Context,
                      private val titleStr: String,
                      private val info: String,
                      private val bean: WorkOrderBaseActivity.SelfValueBean)
    : Dialog(context, R.style.CustomDialogStyle) {

    init {
        window?.setGravity(Gravity.CENTER)
        // With 12dp padding on each side of the decor view, the MATCH_PARENT width still leaves a
        // 12dp margin at both screen edges.
        window?.decorView?.setPadding(UiUtils.dpToPx(12), 0, UiUtils.dpToPx(12), 0)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.self_value_dialog)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        val tvHelp = findViewById<ImageView>(R.id.iv_help)
        tvHelp.setOnClickListener { dismiss() }

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvInfo = findViewById<ExpandableTextView>(R.id.tv_info)
        val tvDefaultScore = findViewById<TextView>(R.id.tv_default_score)

        tvTitle.text = titleStr
        tvInfo.text = info
        // The widget's state is toggled once, right after the text is set, flipping whatever
        // expand state it starts in.
        tvInfo.toggle()

        // When default_score mentions 达标, the score is shown as pass/fail. An input_score
        // containing 不 shows 不达标, and any other input shows 达标. Otherwise input_score is shown
        // verbatim. Example: input "不达标" gives 不达标, and input "达标" gives 达标.
        if (bean.default_score.contains("达标")) {
            if (bean.input_score.contains("不")) {
                tvDefaultScore.text = "不达标"
            } else {
                tvDefaultScore.text = "达标"
            }
        }else {
            tvDefaultScore.text = bean.input_score
        }

        val rvPicList = findViewById<RecyclerView>(R.id.rv_pic_list)
        // An empty image list hides the grid, though the adapter is still attached below.
        if (bean.img.isEmpty()) {
            rvPicList.visibility = View.GONE
        }else {
            rvPicList.visibility = View.VISIBLE
        }
        rvPicList.layoutManager = GridLayoutManager(context, 3)
        rvPicList.adapter = ImageRowAdapter(context, bean.img)

        val tvRecommendations = findViewById<TextView>(R.id.tv_recommendations)
        tvRecommendations.text = bean.recommendations
        val tvRemake = findViewById<TextView>(R.id.tv_remake)
        tvRemake.text = bean.remark

        val rlRecommendations = findViewById<RelativeLayout>(R.id.rl_recommendations)
        val rlRemake = findViewById<RelativeLayout>(R.id.rl_remake)
        val line = findViewById<View>(R.id.line)

        // Both checks share the divider `line`. If either text is null or empty, the divider is
        // hidden along with that row. Nothing here sets it visible again, so it stays shown only
        // when both texts are present.
        if (TextUtils.isEmpty(bean.remark)) { line.visibility = View.GONE;rlRemake.visibility = View.GONE }
        if (TextUtils.isEmpty(bean.recommendations)) { line.visibility = View.GONE;rlRecommendations.visibility = View.GONE }
    }
}
