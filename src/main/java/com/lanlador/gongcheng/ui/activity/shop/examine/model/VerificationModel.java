/*
 * Checks whether one form group of a work order has been filled in, based on the group's numeric
 * type and the value object it holds. Both methods take a GroupEntity, switch on getType(), read
 * that case's value object via getObjectType(), and return true unless a required piece is
 * missing. verification shows a short toast naming the missing field for most failures.
 * verificationAll only returns the boolean and covers many more types. Each case stops at its
 * first failed check, and unlisted types pass.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.model;

import android.content.Context;
import android.text.TextUtils;

import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.utils.ToastUtils;

public class VerificationModel {

    /**
     * Starts at true and flips to false on the first missing item in the matching case. The break
     * inside each failing branch leaves the whole switch, so at most one toast is shown per call.
     * Type 2 and type 3 failures return false without any toast. Type numbers with no case, such
     * as 4 or 7, fall to default and return true.
     */
    public boolean verification(GroupEntity group, Context context) {
        boolean result = true;
        switch (group.getType()) {
            case 1://普通一行编辑
                // The object held by the group is read as the class this case expects. Each case
                // relies on getType() and the held object's class agreeing.
                WorkOrderBaseActivity.Type1 type1 = group.getObjectType();
                // Required-ness here comes from the group's own is_fill, while type 5 below reads
                // it from the value object. For example, is_fill 1 with an empty value gives false
                // plus a toast built from the label. is_fill 0 lets an empty value pass.
                if (TextUtils.isEmpty(type1.getValue()) && group.is_fill == 1) {
                    result = false;
                    ToastUtils.showShort(type1.getLable() + "不能为空");
                    break;
                }
                break;
            case 2://地址带下拉
                WorkOrderBaseActivity.Type2 type2 = group.getObjectType();
                // Only the district part of the address is checked. There is no is_fill test, so
                // an empty district always fails, and no toast is shown.
                if (TextUtils.isEmpty(type2.getValue().getDistract())) {
                    result = false;
                    break;
                }
                break;
            case 3://选择方式
                WorkOrderBaseActivity.Type3 type3 = group.getObjectType();
                // A type 3 choice is always required. An empty value returns false without a
                // toast.
                if (TextUtils.isEmpty(type3.value)) {
                    result = false;
                    break;
                }
                break;
            case 5://新增
                WorkOrderBaseActivity.Type1 type5 = group.getObjectType();
                // Same check as type 1, but the fill flag comes from the value object through
                // getIs_fill() rather than from the group.
                if (type5.getIs_fill() == 1 && TextUtils.isEmpty(type5.getValue())) {
                    result = false;
                    ToastUtils.showShort(type5.getLable() + "不能为空");
                    break;
                }
                break;
            case 6://默认保温材料一层
                WorkOrderBaseActivity.Type6 type6 = group.getObjectType();
                // A selected value needs nothing more. Otherwise the remark is checked before the
                // images. With an empty remark and no images, only the remark toast appears,
                // because the first failure breaks out.
                if (type6.getValue().isIs_select()) {//默认选中
                    break;
                } else {//非默认选中
                    if (TextUtils.isEmpty(type6.getValue().getRemark())) {
                        result = false;
                        ToastUtils.showShort(type6.getValue().getSub_title() + "不能为空");
                        break;
                    }
                    // A null image list and an empty image list are both treated as not uploaded.
                    if (type6.getValue().getImg() == null || type6.getValue().getImg().size() <= 0) {
                        result = false;
                        ToastUtils.showShort(type6.getValue().getImg_title() + "图片没有上传");
                        break;
                    }
                }
                break;
            case 8://上传图片List
                WorkOrderBaseActivity.Type8 type8 = group.getObjectType();
                // Images are required only when the value object's is_fill is 1. Otherwise type 8
                // always passes.
                if (type8.is_fill == 1) {
                    if (type8.getValue().getImg() == null || type8.getValue().getImg().size() <= 0) {
                        result = false;
                        ToastUtils.showShort(type8.getValue().getImg_title() + "图片没有上传");
                        break;
                    }
                }

                break;
            case 9://文字说明
                WorkOrderBaseActivity.Type9 type9 = group.getObjectType();
                // The content is required with no fill flag consulted, and the toast uses the
                // group label rather than a sub-title.
                if (TextUtils.isEmpty(type9.getValue().getContent())) {
                    result = false;
                    ToastUtils.showShort(type9.getLable() + "没有填写");
                    break;
                }
                break;
            case 10://吊顶

                WorkOrderBaseActivity.Type10 type10 = group.getObjectType();
                // When the value is not selected, three checks run in order: remark, then area,
                // then images. Remark and area are always required in that state. Images are
                // required only when is_fill is 1. So a value with remark "a", area "10", no
                // images and is_fill 0 passes.
                if (type10.getValue().isIs_select()) {//默认选中
                    break;
                }
                if (TextUtils.isEmpty(type10.getValue().getRemark())) {
                    result = false;
                    ToastUtils.showShort(type10.getValue().getRemark_title() + "不能为空");
                    break;
                }
                if (TextUtils.isEmpty(type10.getValue().getArea())) {
                    result = false;
                    ToastUtils.showShort("面积不能为空");
                    break;
                }
                if (type10.is_fill == 1) {
                    if (type10.getValue().getImg() == null || type10.getValue().getImg().size() <= 0) {
                        result = false;
                        ToastUtils.showShort(type10.getValue().getImg_title() + "图片没有上传");
                        break;
                    }
                }
                break;

            case 11://工程部一行编辑
                WorkOrderBaseActivity.Type1 type11 = group.getObjectType();
                // Unlike types 1 and 5, no fill flag is read, so an empty value always fails with
                // a toast.
                if (TextUtils.isEmpty(type11.getValue())) {
                    result = false;
                    ToastUtils.showShort(type11.getLable() + "不能为空");
                    break;
                }
                break;
            case 12://防水
                WorkOrderBaseActivity.Type12 type12 = group.getObjectType();
                // When not selected, only the images matter, and only if is_fill is 1. There is no
                // remark check for this type.
                if (type12.getValue().isIs_select()) {//默认选中
                    break;
                }
                if (type12.is_fill == 1) {
                    if (type12.getValue().getImg() == null || type12.getValue().getImg().size() <= 0) {
                        result = false;
                        ToastUtils.showShort(type12.getValue().getImg_title() + "图片没有上传");
                        break;
                    }
                }
                break;
            case 13://瓷砖
                WorkOrderBaseActivity.Type13 type13 = group.getObjectType();
                // When not selected, only the remark is required. The toast names the group label,
                // not a remark title.
                if (type13.getValue().isIs_select()) {//默认选中
                    break;
                }
                if (TextUtils.isEmpty(type13.getValue().getRemark())) {
                    result = false;
                    ToastUtils.showShort(type13.getLable() + "不能为空");
                    break;
                }
                break;
            default:
                break;


        }
        return result;
    }

    /**
     * 根据单个组，单个组适配器验证
     */
    public boolean verificationAll(GroupEntity group, Context context) {
        boolean result = true;
        switch (group.getType()) {
            case 1://文本输入框
                WorkOrderBaseActivity.Type1 type1 = group.getObjectType();
                // Types 1 and 5 both read the fill flag from the value object here, so the
                // group-level is_fill is not consulted.
                if (type1.getIs_fill() == 1 && TextUtils.isEmpty(type1.getValue())) {
                    result = false;
                    break;
                }
                break;
            case 2://选择操作加输入框
                WorkOrderBaseActivity.Type2 type2 = group.getObjectType();
                // An empty street fails only when the value object's is_fill is 1. The district is
                // not looked at.
                if (type2.is_fill == 1 && TextUtils.isEmpty(type2.getValue().getStreet())) {
                    result = false;
                    break;
                }
                break;
            case 3://选择
                WorkOrderBaseActivity.Type3 type3 = group.getObjectType();
                if (TextUtils.isEmpty(type3.value)) {
                    result = false;
                    break;
                }
                break;
            case 5://文本输入框
                WorkOrderBaseActivity.Type1 type5 = group.getObjectType();
                if (type5.getIs_fill() == 1 && TextUtils.isEmpty(type5.getValue())) {
                    result = false;
                    break;
                }
                break;
            case 6://选择
                WorkOrderBaseActivity.Type6 type6 = group.getObjectType();
                // The meaning of is_select flips with is_contrary. When is_contrary is true, a
                // selected value passes and an unselected one must have images. When it is false,
                // an unselected value passes and a selected one must have images. For example,
                // is_contrary true, is_select false and a null image list gives false.
                if (type6.is_contrary) {//是逃选项，默认没有选中
                    if (type6.getValue().isIs_select()) {
                        break;
                    }
                    if (type6.getValue().getImg() == null || type6.getValue().getImg().size() <= 0) {
                        result = false;
                        break;
                    }
                } else {//非逃选项，默认选中
                    if (!type6.getValue().isIs_select()) {
                        break;
                    }
                    if (type6.getValue().getImg() == null || type6.getValue().getImg().size() <= 0) {
                        result = false;
                        break;
                    }
                }
                break;
            case 8://上传图片List
                WorkOrderBaseActivity.Type8 type8 = group.getObjectType();
                if (type8.is_fill == 1) {
                    if (type8.getValue().getImg() == null || type8.getValue().getImg().size() <= 0) {
                        result = false;
                        break;
                    }
                }
                break;
            case 9://文字说明
                WorkOrderBaseActivity.Type9 type9 = group.getObjectType();
                if (TextUtils.isEmpty(type9.getValue().getContent())) {
                    result = false;
                    break;
                }
                break;
            case 10://吊顶
                WorkOrderBaseActivity.Type10 type10 = group.getObjectType();
                // Once not selected, remark, area and images are all required in that order, with
                // no is_fill gate on the images.
                if (type10.getValue().isIs_select()) {//默认选中
                    break;
                }
                if (TextUtils.isEmpty(type10.getValue().getRemark())) {
                    result = false;
                    break;
                }
                if (TextUtils.isEmpty(type10.getValue().getArea())) {
                    result = false;
                    break;
                }
                if (type10.getValue().getImg() == null || type10.getValue().getImg().size() <= 0) {
                    result = false;
                    break;
                }
                break;

            case 11://文本输入框
                WorkOrderBaseActivity.Type1 type11 = group.getObjectType();
                if (TextUtils.isEmpty(type11.getValue())) {
                    result = false;
                    break;
                }
                break;
            case 12://防水
                WorkOrderBaseActivity.Type12 type12 = group.getObjectType();
                // An unselected value must have images regardless of is_fill.
                if (type12.getValue().isIs_select()) {//默认选中
                    break;
                }
                if (type12.getValue().getImg() == null || type12.getValue().getImg().size() <= 0) {
                    result = false;
                    break;
                }
                break;
            case 13://瓷砖
                WorkOrderBaseActivity.Type13 type13 = group.getObjectType();
                if (type13.getValue().isIs_select()) {//默认选中
                    break;
                }
                if (TextUtils.isEmpty(type13.getValue().getRemark())) {
                    result = false;
                    break;
                }
                break;
            case 37:
                // Follows the same flip as type 6. When contrary is true, selecting skips every
                // check. When it is false, leaving the item unselected skips them. Otherwise each
                // of remark, image list and success time is checked only if its own "is fill" flag
                // is set.
                WorkOrderBaseActivity.Type37 type37 = group.getObjectType();
                WorkOrderBaseActivity.Type37.ValueBean value = type37.getValue();
                if (type37.isContrary()) {//是逃选项，默认没有选中
                    if (value.isSelect()) {
                        break;
                    }
                    if (value.isRemarkIsFill()) {
                        if (TextUtils.isEmpty(value.getRemark())) {
                            result = false;
                            break;
                        }
                    }
                    if (value.isImgIsFill()) {
                        if (value.getImgList() == null || value.getImgList().size() <= 0) {
                            result = false;
                            break;
                        }
                    }
                    if (value.isTimeIsFill()) {
                        // A success time of zero or below counts as missing. For example,
                        // timeIsFill true with successTime 0 gives false even if the remark and
                        // images are present.
                        if (value.getSuccessTime() <= 0) {
                            result = false;
                            break;
                        }
                    }
                } else {//非逃选项，默认选中
                    if (!value.isSelect()) {
                        break;
                    }
                    if (value.isRemarkIsFill()) {
                        if (TextUtils.isEmpty(value.getRemark())) {
                            result = false;
                            break;
                        }
                    }
                    if (value.isImgIsFill()) {
                        if (value.getImgList() == null || value.getImgList().size() <= 0) {
                            result = false;
                            break;
                        }
                    }
                    if (value.isTimeIsFill()) {
                        if (value.getSuccessTime() <= 0) {
                            result = false;
                            break;
                        }
                    }
                }
                break;

            case 41:
                WorkOrderBaseActivity.Type41 type41 = group.getObjectType();
                // Levels "B" and "C" require input_content. Any other level passes this case
                // without further checks.
                if (type41.value.level.equals("B") || type41.value.level.equals("C")) {
                    if (TextUtils.isEmpty(type41.value.input_content)) {
                        result = false;
                        break;
                    }
                }
                break;
            case 46:
                WorkOrderBaseActivity.Type46 type46 = group.getObjectType();
                // The level is compared here before the emptiness check below. A null level
                // therefore falls through so that check can report it.
                if ("B".equals(type46.value.level) || "C".equals(type46.value.level)) {
                    if (TextUtils.isEmpty(type46.value.input_content)) {
                        result = false;
                        break;
                    }
                }
                // After the level rule, the label, choice_content and level must all be non-empty.
                // So level "A" with no choice_content still fails, even though no input text is
                // needed.
                if (TextUtils.isEmpty(type46.getLable()) || TextUtils.isEmpty(type46.value.choice_content) || TextUtils.isEmpty(type46.value.level)) {
                    result = false;
                    break;
                }
                break;
            case 48:
                WorkOrderBaseActivity.Type48 type48 = group.getObjectType();
                // Same rule as type 41: input text is needed only for levels "B" and "C".
                if (type48.value.level.equals("B") || type48.value.level.equals("C")) {
                    if (TextUtils.isEmpty(type48.value.input_content)) {
                        result = false;
                        break;
                    }
                }
                break;
            case 29:
                WorkOrderBaseActivity.Type29 type29 = group.getObjectType();
                // Only a selected value is checked. It then needs both remarks and at least one
                // image, and any one of them missing fails. An unselected value always passes.
                if (type29.getValue().isIs_select()) {//默认选中
                    if (TextUtils.isEmpty(type29.getValue().getRemark_1()) ||
                            TextUtils.isEmpty(type29.getValue().getRemark_2()) ||
                            type29.getValue().getImg() == null || type29.getValue().getImg().size() <= 0) {
                        result = false;
                        break;
                    }
                }
                break;
            case 30://带有编辑和拍照
                WorkOrderBaseActivity.Type30 type30 = group.getObjectType();
                // Uses the group-level is_fill. When it is 1, both the start and the end remark
                // must be non-empty, and either one empty fails.
                if (group.is_fill == 1) {
                    if (TextUtils.isEmpty(type30.getValue().getRemark_start()) || TextUtils.isEmpty(type30.getValue
                            ().getRemark_end())) {
                        result = false;
                        break;
                    }
                }
                break;
            case 300://质保金
                WorkOrderBaseActivity.Type300 type300 = group.getObjectType();
                // At least one image is always required. The null check runs first, so isEmpty()
                // and size() are not reached on a null list.
                if (type300.img == null || type300.img.isEmpty() || type300.img.size() == 0) {
                    result = false;
                    break;
                }
                break;
            case 90://质检开关+符合不符合+图片+备注
                // Type 90 is read as a Type42 value. It follows the same contrary and selection
                // logic and per-flag checks as type 37, using the snake_case getters.
                WorkOrderBaseActivity.Type42 type42 = group.getObjectType();
                WorkOrderBaseActivity.Type42.ValueBean value42 = type42.getValue();
                if (type42.isIs_contrary()) {//是逃选项，默认没有选中
                    if (value42.isIs_select()) {
                        break;
                    }
                    if (value42.isRemark_is_fill()) {
                        if (TextUtils.isEmpty(value42.getRemark())) {
                            result = false;
                            break;
                        }
                    }
                    if (value42.isImg_is_fill()) {
                        if (value42.getImg() == null || value42.getImg().size() <= 0) {
                            result = false;
                            break;
                        }
                    }
                    if (value42.isTime_is_fill()) {
                        if (value42.getSuccess_time() <= 0) {
                            result = false;
                            break;
                        }
                    }
                    // A missing problem category fails only when both problem_category_is_fill and
                    // is_add_rectify are true. For example, fill true, category "" and
                    // is_add_rectify false passes.
                    if (value42.problem_category_is_fill) {
                        if (TextUtils.isEmpty(value42.getProblem_category())) {
                            if (value42.isIs_add_rectify()) {
                                result = false;
                                break;
                            }
                        }
                    }


                } else {//非逃选项，默认选中
                    // Non-contrary items are checked only when selected. An unselected one returns
                    // true before any flag is read.
                    if (!value42.isIs_select()) {
                        break;
                    }
                    if (value42.isRemark_is_fill()) {
                        if (TextUtils.isEmpty(value42.getRemark())) {
                            result = false;
                            break;
                        }
                    }
                    if (value42.isImg_is_fill()) {
                        if (value42.getImg() == null || value42.getImg().size() <= 0) {
                            result = false;
                            break;
                        }
                    }
                    if (value42.isTime_is_fill()) {
                        if (value42.getSuccess_time() <= 0) {
                            result = false;
                            break;
                        }
                    }
                    // Repeats the category rule from the contrary branch: an empty category fails
                    // only when the value is also marked for rectification.
                    if (value42.problem_category_is_fill) {
                        if (TextUtils.isEmpty(value42.getProblem_category())) {
                            if (value42.isIs_add_rectify()) {
                                result = false;
                                break;
                            }
                        }
                    }
                }
                break;
            case 91://照片备注
                WorkOrderBaseActivity.Type91 t91 = group.getObjectType();
                // Type 91 and type 92 use the same rule. When is_fill is 1, the value's image list
                // must be non-null and non-empty. Otherwise they always pass.
                if (t91.is_fill == 1) {
                    if (t91.value.img == null || t91.value.img.size() <= 0) {
                        result = false;
                        break;
                    }
                }
                break;
            case 92://照片
                WorkOrderBaseActivity.Type92 t92 = group.getObjectType();
                if (t92.is_fill == 1) {
                    if (t92.value.img == null || t92.value.img.size() <= 0) {
                        result = false;
                        break;
                    }
                }

                break;
            case 93://备注
                WorkOrderBaseActivity.Type93 type93 = group.getObjectType();
                // The content is required only when is_fill is 1. A zero flag lets empty content
                // pass.
                if (type93.is_fill == 1) {
                    if (TextUtils.isEmpty(type93.value.content)) {
                        result = false;
                        break;
                    }
                }
                break;
            // Any type without a case, including types that verification handles, such as 1
            // through 13, and unknown codes, passes unchanged with result still true.
            default:
                break;


        }
        return result;
    }
}
