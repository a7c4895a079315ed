/*
 * Binds one process log entry: role icon, avatar, submitter, time, coloured status tag, a
 * three-column image grid and at most three comments. Each bind builds new nested adapters for the
 * image and comment lists and stores them in fields that the next bind overwrites. Taps on the
 * registered child views reach this adapter's child-click listener. Tapping an image opens
 * LogBigPicActivity with that position and the whole entry. Long-pressing a deletable comment
 * posts a DelCommentBean on the default EventBus, so deletion is left to whatever subscribes to
 * it.
 */
package com.lanlador.gongcheng.ui.fragment.main.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.DelCommentBean
import com.lanlador.gongcheng.common.GlideImageLoader
import com.lanlador.gongcheng.response.ProcessLogsEntity
import com.lanlador.gongcheng.ui.activity.reform.LogBigPicActivity
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyCommentAdapter
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyImgNewAdapter
import com.lanlador.gongcheng.utils.DateUtil
import org.greenrobot.eventbus.EventBus

class ProcessDetailsAdapter : BaseQuickAdapter<ProcessLogsEntity.LogsBean, BaseViewHolder>(R.layout.process_details_item) {


    /**
     * Reassigned on every convert call, so after scrolling it only refers to the adapter of the
     * most recently bound row.
     */
    private lateinit var imgAdapter: RectifyImgNewAdapter
    private lateinit var commentAdapter:RectifyCommentAdapter

    override fun convert(helper: BaseViewHolder, item: ProcessLogsEntity.LogsBean) {
        helper.addOnClickListener(R.id.tv_edit)
            .addOnClickListener(R.id.tv_del)
            .addOnClickListener(R.id.img_point)
       var rcyImg=helper.getView<RecyclerView>(R.id.rcy_img)
        // A fresh adapter per bind keeps each row's grid tied to its own img_urls instead of
        // sharing one list between recycled rows.
        imgAdapter = RectifyImgNewAdapter(R.layout.rectify_img_item, item.img_urls)
        val layoutManager = GridLayoutManager(mContext, 3)
        rcyImg!!.layoutManager = layoutManager
        rcyImg!!.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(mContext, LogBigPicActivity::class.java)
            intent.putExtra("position", position)
            // The entry is passed as Parcelable so the viewer gets every image URL; the cast
            // throws ClassCastException if LogsBean does not implement it.
            intent.putExtra("bean", item as Parcelable)
            mContext.startActivity(intent)

        }
      var roleImg=helper.getView<ImageView>(R.id.img_role)
        Glide.with(mContext).load(item.role_icon).into(roleImg)
        GlideImageLoader.loadImage(
            mContext,
            item.submit_avatar,
            helper.getView<ImageView>(R.id.iv_avatar)
        )
        helper.setText(R.id.tv_name, item?.submit_name)
        helper.setText(
            R.id.tv_time,
            DateUtil.longToString(item?.submit_timestamp!! * 1000, "yyyy-MM-dd HH:mm:ss")
        )
        helper.setText(R.id.tv_tag, item.status_words)
        var tvTag=helper.getView<TextView>(R.id.tv_tag)
        // mutate() gives this tag its own drawable state, so tinting one row does not recolour the
        // tags of other rows.
        val myGrad = tvTag.background.mutate() as GradientDrawable
        myGrad.setColor(Color.parseColor(item.color))

      var llEditDel=helper.getView<LinearLayout>(R.id.ll_edit_del)
       var imgPoint= helper.getView<ImageView>(R.id.img_point)
        // editable only controls the menu icon; whether the edit/delete row is open depends on
        // isShow, which is toggled outside this method.
        if (item.editable){
            imgPoint.visibility = View.VISIBLE
        }else{
            imgPoint.visibility = View.GONE
        }
        if (item.isShow){
            llEditDel.visibility = View.VISIBLE
        }else{
            llEditDel.visibility = View.GONE
        }

        helper.addOnClickListener(R.id.tv_share)
            .addOnClickListener(R.id.tv_zan)
            .addOnClickListener(R.id.tv_comment)
            .addOnClickListener(R.id.tv_very_good)
            .addOnClickListener(R.id.tv_good)
            .addOnClickListener(R.id.tv_loose)
            .addOnClickListener(R.id.rl_total)
        helper.setVisible(R.id.ll_alter, item.isShowZan)


        var rlTotal=helper.getView<RelativeLayout>(R.id.rl_total)
        // The count row appears only from four comments upward; with 5 comments it shows the total
        // 5, while the list below still shows three.
        if (item.comments!=null&&item.comments.size>=4){
          rlTotal.visibility = View.VISIBLE
            helper.setText(R.id.tv_comment_count,"共"+item.comments.size+"条评论")

        }else{
            rlTotal.visibility = View.GONE
        }
        var rcyComment=helper.getView<RecyclerView>(R.id.rcy_comment)
        // For integer sizes, >3 equals the >=4 test above, so the count row and the truncated list
        // always appear together. subList(0,3) keeps indices 0–2 equal to those in item.comments.
        if (item.comments!=null&&item.comments.size>3){
            commentAdapter = RectifyCommentAdapter(R.layout.rectify_comment_item, item.comments.subList(0,3))
        }else {
            commentAdapter = RectifyCommentAdapter(R.layout.rectify_comment_item, item.comments)
        }
        rcyComment!!.adapter = commentAdapter

        commentAdapter.setOnItemLongClickListener { adapter, view, position ->
             if (item.comments.get(position).can_delete){
                 EventBus.getDefault().post(DelCommentBean(item.comments.get(position).comment_id))
             }



            // Returning false does not report the long press as consumed.
            false
        }
    }


}
