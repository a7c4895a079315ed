/*
 * Base adapter for a grouped list in which each GroupEntity is a header row and its ChildEntity
 * list supplies the rows shown under it. A group contributes child rows only while its own expand
 * flag is set, so expanding or collapsing means flipping that flag and then notifying the view.
 * That notification is either the group-specific insert or remove call or a full refresh. The
 * constructor stores the caller's group list and prepares Glide options that round image corners.
 * Subclasses read the group and child type constants below and the two callback fields.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.uilibrary.typeadapter.AbsGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract, so only subclasses such as BasePending_Adapter are created; they supply the
 * view types, layouts and header binding.
 */
public abstract class BaseImageAdapter extends AbsGroupAdapter {
    /**
     * Group header type constants, compared against GroupEntity.getType(); the number in each name
     * matches its value except TYPE_Group_42, whose value is 90.
     */
    public static final int TYPE_Group_10 = 10;//选一改评
    public static final int TYPE_Group_11 = 11;
    public static final int TYPE_Group_300 = 300;//带配电省
    public static final int TYPE_Group_301 = 301;//带配电省
    public static final int TYPE_Group_302 = 302;//带配电省

    public static final int TYPE_Group_12 = 12;//逆变器选择
    public static final int TYPE_Group_13 = 13;//选店配
    public static final int TYPE_Group_20 = 20;//不合格数量与工单详情

    public static final int TYPE_Group_1 = 1;//左边输入框，右边文本
    public static final int TYPE_Group_14 = 14;
    public static final int TYPE_Group_5 = 5;
    public static final int TYPE_Group_9 = 9;
    public static final int TYPE_Group_15 = 15;//左标题 有一个或图片
    public static final int TYPE_Group_100 = 100;//桥架高度
    public static final int TYPE_Group_8 = 8;//文本
    public static final int TYPE_Group_64 = 64;//反馈一行一选与输入框
    public static final int TYPE_Group_93 = 93;//带选择的一行可两选

    public static final int TYPE_Group_3 = 3;//屋顶基本信息
    public static final int TYPE_Group_2 = 2;//正常基本信息
    public static final int TYPE_Group_7 = 7;//勾选带展开（配电室CheckType）
    public static final int TYPE_Group_6 = 6;//勾选带展开 （电站整改）
    public static final int TYPE_Group_4 = 4;//环境温度
    public static final int TYPE_Group_16 = 16;//内外墙
    public static final int TYPE_Group_17 = 17;//方阵/屋顶
    public static final int TYPE_Group_18 = 18;
    public static final int TYPE_Group_19 = 19;
    public static final int TYPE_Group_21 = 21;
    public static final int TYPE_Group_22 = 22;//装机情况 组件数量
    public static final int TYPE_Group_23 = 23;//无 带X 标题输入input
    public static final int TYPE_Group_24 = 24;//选人
    public static final int TYPE_Group_25 = 25;//选电机类型勾选
    public static final int TYPE_Group_26 = 26;
    public static final int TYPE_Group_27 = 27;
    public static final int TYPE_Group_28 = 28;//选店配
    public static final int TYPE_Group_29 = 29;//选店配
    public static final int TYPE_Group_30 = 30;//选择日期 有X
    public static final int TYPE_Group_31 = 31;//提交，单选
    public static final int TYPE_Group_32 = 32;//待发，保存，取消
    public static final int TYPE_Group_33 = 33;//待发，保存，取消
    public static final int TYPE_Group_34 = 34;//待发，保存，取消
    public static final int TYPE_Group_35 = 35;//待发，保存，取消
    public static final int TYPE_Group_36 = 36;
    public static final int TYPE_Group_37 = 37;
    public static final int TYPE_Group_38 = 38;
    public static final int TYPE_Group_39 = 39;//工单基本信息
    public static final int TYPE_Group_40 = 40;//多行输入框
    public static final int TYPE_Group_41 = 41;//人员
    public static final int TYPE_Group_91 = 91;//节能降耗建议措施（反馈）
    public static final int TYPE_Group_92 = 92;//节能降耗建议措施（反馈）
    public static final int TYPE_Group_43 = 43;//默认是：无 带X 标题输入input
    public static final int TYPE_Group_44 = 44;//选项 有二维码扫描
    public static final int TYPE_Group_45 = 45;//选项 灰色不可修改
    public static final int TYPE_Group_46 = 46;//扬尘/污水处理
    public static final int TYPE_Group_50 = 50;
    public static final int TYPE_Group_51 = 51;//扬尘/污水处理
    public static final int TYPE_Group_47 = 47;//低压配电是否存在安全隐患，无，带X，选择图片和文字
    public static final int TYPE_Group_48 = 48;//低压配电接地电阻测试结果 无，带X，横向一行
    public static final int TYPE_Group_60 = 60;
    public static final int TYPE_Group_61 = 61;
    public static final int TYPE_Group_62 = 62;
    public static final int TYPE_Group_63 = 63;
    public static final int TYPE_Group_70 = 70;//无、带X
    public static final int TYPE_Group_71 = 71;//无、带X
    public static final int TYPE_Group_72 = 72;//只标题
    public static final int TYPE_Group_73 = 73;//标题、输入，单位、无带X
    // 勾选带展开，数据为 Type42
    public static final int TYPE_Group_42 = 90;
    /**
     * 选择项
     */
    public static final int TYPE_CHILD_1 = 1027;//组件编号
    /**
     * Child row type constants, compared against ChildEntity.getChildType(); they use 1027–1048
     * and 490–521, and none equals a group type value, so header and child types never collide in
     * the same view-type space.
     */
    public static final int TYPE_CHILD_2 = 1028;//三方平台4 选项TYPE_Group_5
    public static final int TYPE_CHILD_20 = 1046;//三方平台4 选项TYPE_Group_5
    public static final int TYPE_CHILD_3 = 1029;//上传图片（方阵类型，电站类型）
    public static final int TYPE_CHILD_4 = 1030;//光伏组件更换（数量）
    public static final int TYPE_CHILD_5 = 1031;//标题 input 右边文字
    public static final int TYPE_CHILD_6 = 1032;//采集方式(左边title，右邊选择)
    public static final int TYPE_CHILD_7 = 1033;
    public static final int TYPE_CHILD_8 = 1034;
    public static final int TYPE_CHILD_9 = 1035;
    public static final int TYPE_CHILD_10 = 1036;//默认带*的内外墙
    public static final int TYPE_CHILD_11 = 1037;//默认带*的内外墙
    public static final int TYPE_CHILD_12 = 1038;//默认带*的内外墙
    public static final int TYPE_CHILD_13 = 1039;//默认带*的内外墙
    public static final int TYPE_CHILD_14 = 1040;//默认带*的内外墙
    public static final int TYPE_CHILD_15 = 1041;//扬尘/污水处理
    public static final int TYPE_CHILD_16 = 1042;//扬尘/污水处理
    public static final int TYPE_CHILD_17 = 1043;//一般测试
    public static final int TYPE_CHILD_18 = 1044;//只用输入
    public static final int TYPE_CHILD_19 = 1045;//带红色星号的输入
    public static final int TYPE_CHILD_21 = 1047;//12组串式逆变器监控信息
    public static final int TYPE_CHILD_22 = 1048;//带红色星号的输入
    public static final int TYPE_CHILD_23 = 490;//多选
    public static final int TYPE_CHILD_24 = 500;//带*
    public static final int TYPE_CHILD_25 = 510;//选电机类型钩选
    public static final int TYPE_CHILD_26 = 520;//12组串式逆变器监控信息
    public static final int TYPE_CHILD_27 = 521;//关灯/节能

    /**
     * Holds the caller's list reference as given, so setExpand calls here change the caller's
     * GroupEntity objects.
     */
    protected List<GroupEntity> mGroups;
    /**
     * Built once in the constructor with an 8.0 rounded-corner transform on all corners, for
     * subclasses to pass when loading images.
     */
    protected RequestOptions requestOptions;
    /**
     * Optional; BasePending_Adapter checks it for null before calling it after a header checkbox
     * change.
     */
    protected CheckCallBack checkCallBack;
    protected AddCallBack addCallBack;

    /**
     * Returns the same list object the adapter works on, not a copy.
     */
    public List<GroupEntity> getmGroups() {
        return mGroups;
    }

    public CheckCallBack getCheckCallBack() {
        return checkCallBack;
    }

    public void setCheckCallBack(CheckCallBack checkCallBack) {
        this.checkCallBack = checkCallBack;
    }


    /**
     * A null groups list is accepted here and makes getGroupCount return 0.
     */
    public BaseImageAdapter(Context context, List<GroupEntity> groups) {
        super(context);
        this.mGroups = groups;
        requestOptions = new RequestOptions();
        // CornerType.ALL rounds all four corners with the 8.0 radius.
        requestOptions.transform(new GlideRoundTransform(8.0F, GlideRoundTransform.CornerType.ALL));
    }

    public void setAddCallBack(AddCallBack addCallBack) {
        this.addCallBack = addCallBack;
    }


    @Override
    public int getGroupCount() {
        // A null list counts as zero groups instead of throwing.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, which is how collapsing hides its rows. For
        // example, an expanded group with 3 children reports 3, and the same group collapsed
        // reports 0.
        if (!isExpand(groupPosition)) {
            return 0;
        } else {
            if (mGroups != null) {
                ArrayList<ChildEntity> children = mGroups.get(groupPosition).getChildren();
                // An expanded group whose children list is null also reports 0.
                if (children != null) {
                    return children.size();
                }
            }
        }

        return 0;
    }

    /**
     * item展开/折叠
     */
    public boolean isExpand(int groupPosition) {
        // Reads the flag stored on the entity itself, so the expand state belongs to the data and
        // survives row recycling; mGroups must be non-null and the position in range.
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * 展开一个分组
     */
    public void expandGroup(int groupPosition) {
        // Defaults to a full, non-animated refresh.
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying so that getChildrenCount already returns the new count
        // when the view asks for it.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }

    }

    /**
     * 合并一个分组
     */
    public void collapseGroup(int groupPosition) {
        // Defaults to a full, non-animated refresh.
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // Cleared before notifying so the removal sees a child count of 0 for this group.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Collapses every group and then issues one full refresh, not one notification per group.
     */
    public void collapseGroup() {
        for (int i = 0; i < mGroups.size(); i++) {
            mGroups.get(i).setExpand(false);
        }
        notifyDataChanged();
    }

    /**
     * Add/delete hooks for subclasses; delCallBack carries a note string and addCallBack carries
     * nothing.
     */
    public interface AddCallBack {
        void delCallBack(String note);

        void addCallBack();
    }

    /**
     * Called with no arguments after a header checkbox in BasePending_Adapter has updated its
     * model and expand state.
     */
    public interface CheckCallBack {
        void CheckCallBack();
    }
}
