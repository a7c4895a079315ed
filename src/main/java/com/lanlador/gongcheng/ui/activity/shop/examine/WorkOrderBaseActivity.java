/*
 * Loads one work-order form from the server and declares the beans that its JSON controls map
 * onto. initData first copies the table, project, item, history and type extras from the Intent
 * into protected fields, shows a loading indicator, then picks one WorkOrderModel request by the
 * type extra and observes its result with the activity as lifecycle owner. A response with code
 * 200 is handed to the reFreshData hooks, which do nothing here, and the indicator is closed
 * whatever the code. Each nested TypeN class mirrors one control's JSON, and most extend Type for
 * the shared key, label, placeholder and fill fields.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.lifecycle.Observer;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.add.bean.SeleteFloorBean;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.ui.dialog.Work_Order_Dialog;
import com.lanlador.gongcheng.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract, so it runs only as one of its subclasses, which supply the screen and receive parsed
 * data by overriding reFreshData and reHtmlData. The protected fields below are the state shared
 * between initData and those hooks. They are set once from the Intent before any request starts,
 * so a hook can rely on them when a response arrives.
 */
public abstract class WorkOrderBaseActivity extends BaseActivity {
    /**
     * Intent extra keys a caller must use when starting a subclass. initData reads TABLE_NAME as a
     * String and SHOW_USER_ID, IS_REPLY, PROJECT_ID, TYPE, CHECK_HISTORY_ID and ITEM_ID as ints.
     * An extra put under one of those keys as a String or a long is not an int, so getIntExtra
     * returns the default given in initData instead of the caller's value.
     */
    public static final String TABLE_NAME = "TABLE_NAME";
    public static final String SHOW_USER_ID = "SHOW_USER_ID";
    public static final String ITEM_ID = "ITEM_ID";
    public static final String IS_REPLY = "IS_REPLY";
    public static final String PROJECT_ID = "PROJECT_ID";
    /**
     * From here on the key strings are lower-case or snake-case and differ from the constant
     * names: TYPE is the literal extra "type" and CHECK_HISTORY_ID is "history_id". A caller that
     * builds the Intent without these constants must match those exact spellings, or the value
     * falls back to its default.
     */
    public static final String STATUS = "status";
    public static final String TYPE = "type";
    public static final String CHECK_HISTORY_ID = "history_id";
    /**
     * DEFAULT_SCORE, INPUT_SCORE and LABLE have the same spellings as JSON keys in the beans
     * below, for example Type34.ValueBean.default_score and Type.lable. Here they are only Intent
     * extra keys, and initData does not read any of them.
     */
    public static final String DEFAULT_SCORE = "default_score";
    public static final String INPUT_SCORE = "input_score";
    public static final String LABLE = "lable";
    /**
     * Falls back to 0 when the IS_REPLY extra is missing. In this class it is written only in
     * initData, and after that subclasses read it.
     */
    protected int is_reply;
    /**
     * Falls back to 1 when the PROJECT_ID extra is absent. It is the first argument of every
     * request that initData can choose, so a missing extra queries project 1 instead of failing.
     */
    protected int project_id;
    /**
     * Falls back to 1 when SHOW_USER_ID is absent; initData sends it in no request and only stores
     * it for subclasses.
     */
    protected int show_user_id;
    /**
     * Holds null when the TABLE_NAME extra is missing, because getStringExtra returns null for an
     * absent key. The value is passed unchanged to whichever request initData picks.
     */
    protected String table_name;
    /**
     * Created with the activity, one model per instance. Each request method on it returns an
     * observable, and initData subscribes to it with this activity as the lifecycle owner.
     */
    protected WorkOrderModel workOrderModel = new WorkOrderModel();
    /**
     * Picks the request in initData. Values 1, 100, 2, 3 and 4 each have their own model call. Any
     * other value, including the default -1, goes to getWorkCheckDetail, which receives this
     * number as its last argument.
     */
    protected int type;
    /**
     * Used only by the type 100 branch, where it takes the place of item_id. It falls back to 0
     * when CHECK_HISTORY_ID is absent.
     */
    protected int historyId;
    /**
     * Sent as decimal text to the type 2, 3, 4 and default branches, and falls back to 1 when
     * ITEM_ID is absent. For example, item_id 27 is sent as "27".
     */
    protected int item_id;
    protected int from;

    /**
     * Draws gText, text2 and sendtime as three stacked lines of semi-transparent red text near the
     * left edge, centred a little above the canvas middle. Despite its name it takes a Canvas, not
     * a Bitmap: to mark a bitmap, a caller must first wrap it in a Canvas, and the text lands on
     * whatever that canvas targets. It is static and needs the Context only to convert dp values
     * to pixels.
     */
    public static void drawTextToBitmap(Context context, Canvas canvas, String gText, String text2, String sendtime) {
        // Only the height is read, because the x position is a fixed left margin. drawText does
        // not wrap, so a long string runs past the right edge instead of breaking onto a new line.
        int vHeight = canvas.getHeight();
        // A new Paint is made on each call, so no style settings carry over between calls or leak
        // to other drawing.
        Paint paint = new Paint();
        //设置字体颜色，默认为黑色
        paint.setColor(Color.parseColor("#88ff0000"));
        // setAlpha replaces only the alpha of the colour parsed above, so the text is drawn with
        // alpha 80 out of 255 instead of the 0x88 in the colour string. The red channel is kept.
        paint.setAlpha(80);
        //设置抗锯齿
        paint.setAntiAlias(true);
        //设置字体大小
        paint.setTextSize(ScreenUtils.dip2px(context, 25.0F));
        // save and restore bracket the rotation, so drawing done on this canvas after the call is
        // not tilted. Without restore, every later draw would also be turned by one degree.
        canvas.save();
        // The negative angle turns the canvas one degree counter-clockwise about its origin, the
        // top-left corner. Lines further to the right therefore sit slightly higher than their
        // nominal y.
        canvas.rotate(-1f);
        //文字的位置
        int py = vHeight / 2 - ScreenUtils.dip2px(context, 100.0F);
        // x is a 50 dp margin, and y is the text baseline rather than its top, so glyphs extend
        // upward from py by about the 25 dp text size.
        canvas.drawText(gText, ScreenUtils.dip2px(context, 50.0F), py, paint);
        // The second line sits 60 dp below the first. With 60 dp as 180 px in the example above,
        // its baseline is at 500 + 180 = 680.
        canvas.drawText(text2, ScreenUtils.dip2px(context, 50.0F), py + ScreenUtils.dip2px(context, 60.0F), paint);
        canvas.drawText(sendtime, ScreenUtils.dip2px(context, 50.0F), py + ScreenUtils.dip2px(context, 120.0F), paint);
        // Undoes the rotation applied after save, returning the canvas to the state the caller
        // passed in.
        canvas.restore();
    }

    /**
     * Checked in onDestroy; when it holds a dialog, that dialog is closed before the activity is
     * torn down.
     */
    private Work_Order_Dialog work_Order_Dialog;

    /**
     * Builds a new Work_Order_Dialog bound to this activity on each call and returns it without
     * calling any method on it. The caller owns the instance and decides when to show it.
     */
    public Work_Order_Dialog showWork_Order_Dialog() {
        return new Work_Order_Dialog(this);
    }

    /**
     * Closes any stored dialog before the activity's own teardown, so the dialog is not left
     * attached to a window that is going away.
     */
    @Override
    protected void onDestroy() {
        // The null check lets the activity be destroyed safely when no dialog has been stored in
        // the field.
        if (work_Order_Dialog != null) {
            work_Order_Dialog.dissmissAnimal();
        }
        // super.onDestroy comes last, so the dialog is dismissed while the activity is still in a
        // usable state.
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Read first, together with the other extras below, because every branch that follows
        // passes these fields to its request.
        table_name = getIntent().getStringExtra(TABLE_NAME);
        show_user_id = getIntent().getIntExtra(SHOW_USER_ID, 1);
        is_reply = getIntent().getIntExtra(IS_REPLY, 0);
        project_id = getIntent().getIntExtra(PROJECT_ID, 1);
        // -1 matches no numbered branch below, so an Intent without a TYPE extra reaches the
        // getWorkCheckDetail call with type -1.
        type = getIntent().getIntExtra(TYPE, -1);
        historyId = getIntent().getIntExtra(CHECK_HISTORY_ID, 0);
        item_id = getIntent().getIntExtra(ITEM_ID, 1);
        // Shown once before the request. Each branch's callback calls closeLoading on every
        // response, so the indicator is paired with exactly one result per branch.
        showLoading();
        // Only one of these branches runs, so exactly one observer is registered per initData
        // call. If initData were called a second time, a second request and a second observer
        // would be added.
        if (type == 1) {
            // Type 1 queries with only the project and table name, with no item or history id.
            workOrderModel.getWork_Order(project_id, table_name).observe(this, new Observer<HttpResponse<JsonArray>>() {
                @Override
                public void onChanged(HttpResponse<JsonArray> jsonArrayHttpResponse) {
                    // Only code 200 reaches the hook. Any other code leaves the screen as it was
                    // and only removes the loading indicator.
                    if (jsonArrayHttpResponse.getCode() == 200) {
                        reFreshData(jsonArrayHttpResponse.getData());
                    }
                    // Placed outside the code check, so a failed response still removes the
                    // loading indicator.
                    closeLoading();
                }
            });
        } else if (type == 100) {
            // Type 100 reads a stored history record, so it passes historyId in the position where
            // the other branches pass the item id.
            workOrderModel.historyTableInfo(project_id, historyId, table_name).observe(this, new Observer<HttpResponse<JsonArray>>() {
                @Override
                public void onChanged(HttpResponse<JsonArray> jsonArrayHttpResponse) {
                    if (jsonArrayHttpResponse.getCode() == 200) {
                        reFreshData(jsonArrayHttpResponse.getData());
                    }
                    closeLoading();
                }
            });
        } else if (type == 2) {
            // Type 2 sends item_id as text built by string concatenation. With the default item_id
            // of 1, the request receives "1".
            workOrderModel.get_Report(project_id, table_name, item_id + "").observe(this, new Observer<HttpResponse<JsonArray>>() {
                @Override
                public void onChanged(HttpResponse<JsonArray> jsonArrayHttpResponse) {
                    if (jsonArrayHttpResponse.getCode() == 200) {
                        reFreshData(jsonArrayHttpResponse.getData());
                    }
                    closeLoading();
                }
            });
        } else if (type == 3) {
            // Type 3 takes the same arguments as type 2 but goes through the model's get_inspects
            // call.
            workOrderModel.get_inspects(project_id, table_name, item_id + "").observe(this, new Observer<HttpResponse<JsonArray>>() {
                @Override
                public void onChanged(HttpResponse<JsonArray> jsonArrayHttpResponse) {
                    if (jsonArrayHttpResponse.getCode() == 200) {
                        reFreshData(jsonArrayHttpResponse.getData());
                    }
                    closeLoading();
                }
            });
        } else if (type == 4) {
            // Type 4 takes the same arguments as types 2 and 3 but goes through get_Completion.
            workOrderModel.get_Completion(project_id, table_name, item_id + "").observe(this, new Observer<HttpResponse<JsonArray>>() {
                @Override
                public void onChanged(HttpResponse<JsonArray> jsonArrayHttpResponse) {
                    if (jsonArrayHttpResponse.getCode() == 200) {
                        reFreshData(jsonArrayHttpResponse.getData());
                    }
                    closeLoading();
                }
            });
        } else {
            // The fallback for every other type value also forwards type itself, so the server can
            // tell which form kind is meant. String.valueOf(item_id) gives the same text as the
            // concatenation used in the branches above.
            workOrderModel.getWorkCheckDetail(project_id, table_name, String.valueOf(item_id), type).observe(this, response -> {
                if (response.getCode() == 200) {
                    // The one-argument hook runs first and the labelled hook second, both with the
                    // same array. A subclass that overrides both handles this data twice, once in
                    // each.
                    reFreshData(response.getData());
                    // Only this branch passes the response label; the numbered branches call only
                    // the one-argument hook.
                    reFreshData(response.getData(),response.getLabel());
                }
                // Checked apart from the code test, so reHtmlData can run even on a non-200
                // response whenever the schedule field is set.
                if (response.schedule != null) {
                    reHtmlData(response.schedule);
                }
                // Runs last, after both hooks and any reHtmlData call, so the indicator stays up
                // until the subclass has processed the data.
                closeLoading();
            });
        }
    }

    /**
     * Renders the view's current drawing cache into a Bitmap and returns it. The view should
     * already be laid out with a non-zero size, because the drawing cache is built from its
     * measured bounds.
     */
    public Bitmap takeScreenShotOfView(View view) {
        // Caching has to be on before buildDrawingCache and getDrawingCache can provide an image.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        // createBitmap is called while the cache is still enabled, because turning caching off in
        // the next step can release the cached image.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // Caching is turned off again so the view does not keep an off-screen cache after the
        // snapshot is taken.
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Called from the default branch of initData whenever the response carries a schedule. The
     * default does nothing, so subclasses that show the schedule override it.
     */
    protected void reHtmlData(HttpResponse.ScheduleBean schedule) {
    }

    /**
     * Called only from the default branch of initData, after the one-argument hook, with the label
     * from the response. It does nothing unless a subclass overrides it.
     */
    protected void reFreshData(JsonArray data,String label) {
    }

    /**
     * Receives the JSON array of a 200 response from any branch of initData. It does nothing
     * unless a subclass overrides it to build its controls.
     */
    protected void reFreshData(JsonArray data) {
    }


    /**
     * Bean for one control whose value carries a selection flag, a remark and recommendations, as
     * in the sample above. The flag fields are typed Object, so when Gson fills them a JSON 0, 1,
     * true or empty string parses into a Number, Boolean or String without failing.
     */
    public static final class Type33 extends Type {


        /**
         * choices : []
         * help_text : 沟通行为是人与人之间进行信息传递、思想交流和情感沟通的过程。这种过程采取何种方式以及效果如何，在一定程度上影响着员工之间的关系、工作效率和组织气氛。
         * is_background_color : 0
         * is_button_change : 0
         * is_called : 0
         * is_contrary : 0
         * is_not_change : 0
         * is_rect : 0
         * is_standard : []
         * is_watermark : 1
         * value : {"img":["组织沟通 (55).jpg"],"is_ab":1,"is_select":true,"recommendations":"主动与业主联系，尽快确定现场踏勘时间。","recommendations_holder":"请输入整改建议","remark":"与业主确认测量时间，于当天测量完成，根据实际尺寸回家进行空间设计。","remark_title":"备注","voice":"2"}
         */
        public String help_text;
        public Object is_background_color;
        public Object is_button_change;
        public Object is_called;
        public Object is_contrary;
        public Object is_not_change;
        public Object is_rect;
        /**
         * Typed int, unlike the Object flags above, so this key must hold a JSON number (or
         * numeric text) when the bean is filled.
         */
        public int is_watermark;
        /**
         * Elements are untyped. When Gson fills a List<?>, each element becomes a String, Double,
         * Boolean, list or map depending on its JSON form.
         */
        public List<?> choices;
        public List<?> is_standard;
        /**
         * Nested object holding the user's answer for this control; it is null when the JSON omits
         * the value key.
         */
        public ValueBean value;

        /**
         * Every field is public, so code can change the answer in place without setters.
         */
        public static class ValueBean {
            /**
             * img : ["组织沟通 (55).jpg"]
             * is_ab : 1
             * is_select : true
             * recommendations : 主动与业主联系，尽快确定现场踏勘时间。
             * recommendations_holder : 请输入整改建议
             * remark : 与业主确认测量时间，于当天测量完成，根据实际尺寸回家进行空间设计。
             * remark_title : 备注
             * voice : 2
             */
            public int is_ab;
            /**
             * Boolean here, while other beans in this file carry is_select as a String; JSON for
             * this bean must send true or false.
             */
            public boolean is_select;
            public String recommendations;
            public String recommendations_holder;
            public String remark;
            public String remark_title;
            /**
             * Held as text, though the sample gives a number. A numeric JSON value still fits,
             * because Gson reads numbers into String fields as their text.
             */
            public String voice;
            public List<String> img;
            /**
             * Has no key in the sample JSON, so it stays null after parsing unless the JSON
             * carries voiceTemp.
             */
            public String voiceTemp;
        }
    }

    /**
     * Same outer shape as Type33, but the value records scores instead of a selection flag and has
     * no is_select.
     */
    public static final class Type34 extends Type {

        public String help_text;
        public Object is_background_color;
        public Object is_button_change;
        public Object is_called;
        public Object is_contrary;
        public Object is_not_change;
        public Object is_rect;
        public int is_watermark;
        public List<?> choices;
        public List<?> is_standard;
        public ValueBean value;

        public static class ValueBean {
            /**
             * Scores are held as text, so any arithmetic needs parsing first, and an empty or
             * missing score has to be handled before parsing.
             */
            public String default_score;
            public String input_score;
            public int is_ab;
            public String recommendations;
            public String recommendations_holder;
            public String remark;
            public String remark_title;
            public String voice;
            public List<String> img;
            public String voiceTemp;
        }
    }

    /**
     * Same outer shape as Type33, with a value that adds a description, a score pair and a grade
     * level, as the sample below shows.
     */
    public static final class Type35 extends Type {

        public String help_text;
        public int is_watermark;
        public List<?> choices;

        public List<?> is_standard;
        public Object is_background_color;
        public Object is_button_change;
        public Object is_called;
        public Object is_contrary;
        public Object is_not_change;
        public Object is_rect;
        public ValueBean value;

        public static class ValueBean {
            /**
             * default_score : 1
             * desc : 客户要求的时间不一定对设计有利，但也不要对着干，设计不自由、创作受限制、设计难开展。此时要弄清客户真正的需求是什么。风格、偏好、造型、功能等。要明白，需求是可以满足分层次的，耐心细致才能更好的发现隐藏的物料，才能为业主带来更舒适的体验，提供更优的方案，给设计选取更大的可发挥空间。
             * img : ["1564564261899.png"]
             * input_score : 2
             * level : A
             * level_title : 评定等级
             * recommendations : 未能满足客户需求，并未给出下一步的解决方案，客户对我们未从专业角度给到支持非常不满意。
             * recommendations_holder : 请输入整改建议
             * remark_title : 沟通记录
             * voice : 4
             */

            public String default_score;
            /**
             * desc carries long explanatory text in the sample and sits beside the score fields as
             * a separate key.
             */
            public String desc;
            public String input_score;
            /**
             * level holds a grade letter in the sample, and level_title holds the caption shown
             * with it.
             */
            public String level;
            public String level_title;
            public String recommendations;
            public String recommendations_holder;
            public String remark;
            public String remark_title;
            public String voice;
            /**
             * File names of attached pictures, as in the sample; the list is null when the key is
             * absent.
             */
            public List<String> img;
            public String voiceTemp;
        }
    }


    /**
     * Like Type33 but without is_watermark, and with a value that holds only a list of remarks.
     */
    public static final class Type36 extends Type {


        /**
         * The list fields sit here at the top, while the other Type3x classes declare them after
         * the flags; the order of fields has no effect on parsing.
         */
        public List<?> choices;
        public String help_text;
        public Object is_background_color;
        public Object is_button_change;
        public Object is_called;
        public Object is_contrary;
        public Object is_not_change;
        public Object is_rect;
        public List<?> is_standard;
        /**
         * The value differs from the other Type3x beans: its remark is a list of strings, not one
         * string.
         */
        public ValueBean value;

        public static class ValueBean {
            /**
             * remark : ["客户情绪"]
             */
            public List<String> remark;
        }
    }


    /**
     * Marker for the parsed field beans that the extend/ view holders take out of a group as one
     * type before casting to their own TypeN.
     */
    public interface ObjectType {
    }

    /**
     * Shared base for the control beans that extend it. It holds the metadata every control sends,
     * such as key, label, placeholder, input hint, required flag and control type. Subclasses add
     * only their own value and extra fields.
     */
    public static class Type {
        /**
         * Held as text, as in the samples' max_count of 50. A numeric JSON value is also accepted,
         * because Gson reads numbers into String fields.
         */
        public String max_count;
        /**
         * The control's key within the form, for example "title" in the Type1 sample.
         */
        public String key;
        public String lable;
        public String placeholder;
        /**
         * Spelled as the JSON key, and the name must stay that way for by-name mapping to keep
         * filling it; the samples send "none".
         */
        public String keyborad;
        /**
         * An int flag; the samples send 1. Nothing in this class checks its value.
         */
        public int is_fill;
        /**
         * The control kind carried in the JSON, for example 3 for Type3 in its sample. It is
         * separate from the activity's own type field, which picks the request.
         */
        public int type;
        /**
         * Starts at 0, and stays 0 when the JSON has no template_id key.
         */
        public int template_id=0;

        /**
         * The accessors below only read and write the fields, with no checks or copying; the
         * fields are public as well.
         */
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getIs_fill() {
            return is_fill;
        }

        public void setIs_fill(int is_fill) {
            this.is_fill = is_fill;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }
    }

    /**
     * Standalone text-input bean that does not extend Type, so it repeats the shared metadata as
     * private fields, with public max_count and is_not_change.
     */
    public static final class Type1 {
        /**
         * max_count : 50
         * key : title
         * lable : 主题
         * placeholder : 请输入主题
         * keyborad : none
         * is_fill : 1
         * type : 1
         * value :
         * choices : []
         */

        private String key;
        private String lable;
        private String placeholder;
        private String keyborad;
        private int is_fill;
        private int type;
        /**
         * The entered text, an empty string in the sample.
         */
        private String value;
        /**
         * A public boolean with no accessor, unlike the private fields around it; code reads and
         * writes it directly.
         */
        public boolean is_not_change;
        /**
         * An ArrayList, where Type2 and Type5 use List; callers that need ArrayList methods rely
         * on this type.
         */
        private ArrayList<String> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public int getIs_fill() {
            return is_fill;
        }

        public void setIs_fill(int is_fill) {
            this.is_fill = is_fill;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }


        public ArrayList<String> getChoices() {
            return choices;
        }

        public void setChoices(ArrayList<String> choices) {
            this.choices = choices;
        }
    }

    /**
     * Standalone bean with a selection value and many display flags, as in the sample above. It
     * does not extend Type, so it repeats the shared metadata.
     */
    public static class Type39 {
        /**
         * max_count : 50
         * key : choice1
         * lable : 现场特征不禁不符合国家的规范要求。
         * placeholder : 常规装修
         * other_name :
         * help_tips :
         * help_text :
         * keyborad : none
         * is_fill : 1
         * is_rect :
         * type : 39
         */

        private String key;
        private String lable;
        /**
         * Typed Object, because the sample sends an empty string and other forms may send another
         * kind of value.
         */
        private Object other_name;
        private Object help_tips;
        private String placeholder;
        private String help_text;
        private String keyborad;
        private int is_fill;

        /**
         * Accessors for is_watermark are declared before the field itself; Java allows members in
         * any order, so this has no effect.
         */
        public int getIs_watermark() {
            return is_watermark;
        }

        public void setIs_watermark(int is_watermark) {
            this.is_watermark = is_watermark;
        }

        private int is_watermark;


        /**
         * Typed Object like the other flags below, so a boolean, number or empty string all parse.
         */
        private Object is_rect;
        private int type;
        private String max_count;
        private Object is_background_color;
        private Object is_button_change;
        private Object is_not_change;
        /**
         * Elements are untyped; each becomes whatever kind its JSON holds.
         */
        private List<?> is_standard;
        private ArrayList<String> choices;
        /**
         * The chosen entry, holding is_select, remark and name, as in the nested sample.
         */
        private ValueBean value;

        private Object is_contrary;
        private String icon;

        /**
         * Accessors for is_called come before its field declaration, which Java allows.
         */
        public Object getIs_called() {
            return is_called;
        }

        public void setIs_called(Object is_called) {
            this.is_called = is_called;
        }

        public Object getIs_contrary() {
            return is_contrary;
        }

        public void setIs_contrary(Object is_contrary) {
            this.is_contrary = is_contrary;
        }

        private Object is_called;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public Object getOther_name() {
            return other_name;
        }

        public void setOther_name(Object other_name) {
            this.other_name = other_name;
        }

        public Object getHelp_tips() {
            return help_tips;
        }

        public void setHelp_tips(Object help_tips) {
            this.help_tips = help_tips;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getHelp_text() {
            return help_text;
        }

        public void setHelp_text(String help_text) {
            this.help_text = help_text;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getIs_fill() {
            return is_fill;
        }

        public void setIs_fill(int is_fill) {
            this.is_fill = is_fill;
        }

        public Object getIs_rect() {
            return is_rect;
        }

        public void setIs_rect(Object is_rect) {
            this.is_rect = is_rect;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public Object getIs_background_color() {
            return is_background_color;
        }

        public void setIs_background_color(Object is_background_color) {
            this.is_background_color = is_background_color;
        }

        public Object getIs_button_change() {
            return is_button_change;
        }

        public void setIs_button_change(Object is_button_change) {
            this.is_button_change = is_button_change;
        }

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }


        public Object getIs_not_change() {
            return is_not_change;
        }

        public void setIs_not_change(Object is_not_change) {
            this.is_not_change = is_not_change;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public ArrayList<String> getChoices() {
            return choices;
        }

        public void setChoices(ArrayList<String> choices) {
            this.choices = choices;
        }

        public List<?> getIs_standard() {
            return is_standard;
        }

        public void setIs_standard(List<?> is_standard) {
            this.is_standard = is_standard;
        }

        /**
         * Holds the selection as a String, "0" in the sample, so checks must compare text rather
         * than a boolean.
         */
        public static class ValueBean {
            /**
             * is_select : 0
             * remark : 还
             * name : 施工
             */

            private String is_select;
            private String remark;
            private String name;

            public String getIs_select() {
                return is_select;
            }

            public void setIs_select(String is_select) {
                this.is_select = is_select;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Same fields as Type39 except that the choices are keyed groups, ChoicesBean, rather than
     * plain strings, and is_standard is a list of strings.
     */
    public static class Type38 {

        private String key;
        private String lable;
        private Object other_name;
        private Object help_tips;
        private String placeholder;
        private String help_text;
        private String keyborad;
        private int is_fill;
        private int is_watermark;
        private Object is_rect;
        private int type;
        private String max_count;
        private Object is_background_color;
        private Object is_button_change;
        private Object is_not_change;
        private List<String> is_standard;
        /**
         * Each entry is a ChoicesBean, so a picker can show each key and read that key's list of
         * values.
         */
        private ArrayList<ChoicesBean> choices;
        private ValueBean value;
        private Object is_contrary;
        private String icon;
        private Object is_called;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public Object getOther_name() {
            return other_name;
        }

        public void setOther_name(Object other_name) {
            this.other_name = other_name;
        }

        public Object getHelp_tips() {
            return help_tips;
        }

        public void setHelp_tips(Object help_tips) {
            this.help_tips = help_tips;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getHelp_text() {
            return help_text;
        }

        public void setHelp_text(String help_text) {
            this.help_text = help_text;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getIs_fill() {
            return is_fill;
        }

        public void setIs_fill(int is_fill) {
            this.is_fill = is_fill;
        }

        public Object getIs_rect() {
            return is_rect;
        }

        public void setIs_rect(Object is_rect) {
            this.is_rect = is_rect;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public Object getIs_background_color() {
            return is_background_color;
        }

        public void setIs_background_color(Object is_background_color) {
            this.is_background_color = is_background_color;
        }

        public Object getIs_button_change() {
            return is_button_change;
        }

        public void setIs_button_change(Object is_button_change) {
            this.is_button_change = is_button_change;
        }

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        public Object getIs_called() {
            return is_called;
        }

        public void setIs_called(Object is_called) {
            this.is_called = is_called;
        }

        public Object getIs_not_change() {
            return is_not_change;
        }

        public void setIs_not_change(Object is_not_change) {
            this.is_not_change = is_not_change;
        }

        public Object getIs_contrary() {
            return is_contrary;
        }

        public void setIs_contrary(Object is_contrary) {
            this.is_contrary = is_contrary;
        }

        public int getIs_watermark() {
            return is_watermark;
        }

        public void setIs_watermark(int is_watermark) {
            this.is_watermark = is_watermark;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public ArrayList<ChoicesBean> getChoices() {
            return choices;
        }

        public void setChoices(ArrayList<ChoicesBean> choices) {
            this.choices = choices;
        }

        public List<String> getIs_standard() {
            return is_standard;
        }

        public void setIs_standard(List<String> is_standard) {
            this.is_standard = is_standard;
        }

        /**
         * Implements the picker library's IPickerViewData, so when shown in a picker each option
         * is labelled by its key.
         */
        public static class ChoicesBean implements IPickerViewData {
            public String key;
            /**
             * The strings grouped under this key; the picker text does not use them.
             */
            public List<String> value;

            @Override
            public String getPickerViewText() {
                // Returns the key unchanged; a null key gives a null label.
                return key;
            }
        }

        /**
         * Same shape as Type39.ValueBean but a separate class, so the two cannot be assigned to
         * each other.
         */
        public static class ValueBean {

            private String is_select;
            private String remark;
            private String name;

            public String getIs_select() {
                return is_select;
            }

            public void setIs_select(String is_select) {
                this.is_select = is_select;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * City picker bean: the value holds the chosen province, city and district, plus coordinates
     * and a street.
     */
    public static final class Type2 {
        /**
         * max_count : 20
         * key : city
         * lable : 起始城市
         * placeholder : 请选择起始城市
         * keyborad : none
         * type : 2
         * value : {"province":"北京市","city":"北京市","distract":"通州区"}
         */

        private String key;
        private String lable;
        private String placeholder;
        private String keyborad;
        private int type;
        public int is_fill;
        public String max_count;
        /**
         * The chosen location; it is null when the JSON omits value.
         */
        private ValueGsonCityBean value;


        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(ValueGsonCityBean value) {
            this.value = value;
        }

        private List<String> choices;

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        /**
         * Location value with text fields for the three levels of the place name and a separate
         * street.
         */
        public static class ValueGsonCityBean {
            /**
             * province : 北京市
             * city : 北京市
             * distract : 通州区
             */

            private String province;
            private String city;
            private String distract;
            /**
             * Coordinates are held as text, so the exact form the server sent is kept.
             */
            private String lov, lat;
            /**
             * Public with no accessor, unlike the private fields here; code sets it directly.
             */
            public String map_img_url;
            private String street;

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLov() {
                return lov;
            }

            public void setLov(String lov) {
                this.lov = lov;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistract() {
                return distract;
            }

            public void setDistract(String distract) {
                this.distract = distract;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }
        }
    }

    /**
     * Choice bean on top of Type: value holds the selected entry, and choices lists the options.
     * In the sample the value equals one of the choices, but nothing here checks that.
     */
    public static class Type3 extends Type {
        /**
         * max_count : 30
         * key : test10
         * lable : 区域选择
         * placeholder : 请选择区域
         * keyborad : none
         * type : 3
         * value : qu3
         * choices : ["qu1","qu2","qu3"]
         */

        public String value;
        public ArrayList<String> choices;

    }

    /**
     * Choice bean whose options are keyed groups and whose value holds a title, value, standard,
     * remark and an online flag.
     */
    public static class Type60 extends Type {

        public String icon;
        public ArrayList<ChoicesBean> choices;
        public ValueBean value;

        /**
         * Identical in shape to Type38.ChoicesBean but a separate class, so lists of one cannot be
         * passed where the other is expected.
         */
        public static class ChoicesBean implements IPickerViewData {
            public String key;
            public List<String> value;

            @Override
            public String getPickerViewText() {
                return key;
            }
        }

        public static class ValueBean {
            public String title;
            public String value;
            public String standard;
            public String remark;
            /**
             * A primitive boolean, so it reads false when the JSON omits the key.
             */
            public boolean is_online;
        }
    }

    /**
     * Single-choice bean in standalone form, with the value as plain text chosen from choices.
     */
    public static final class Type5 {
        /**
         * max_count : 30
         * key : test11
         * lable : 单选
         * type : 5
         * value : danxuan3
         * choices : ["danxuan1","danxuan2","danxuan3"]
         */

        private String key;
        private String lable;
        public int is_fill;
        /**
         * Typed Object, so a JSON null, string or other value all parse into it.
         */
        private Object placeholder;
        private String keyborad;
        private int type;
        private String value;
        private List<String> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public Object getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(Object placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }
    }

    /**
     * Marked with ObjectType. Its three public display flags are booleans and its value holds a
     * selection, remark, voice and pictures.
     */
    public static final class Type6 implements ObjectType {

        private String key;
        private String lable;
        /**
         * Primitive booleans read false when the key is absent; the JSON must send true or false
         * for these.
         */
        public boolean is_contrary;
        public boolean is_button_change;
        public boolean is_background_color;
        public int is_fill;
        private String placeholder;
        private String keyborad;
        private int type;
        private ValueGsonCityBean value;
        private List<String> choices;
        public String max_count;

        /**
         * The only accessor for the three public boolean flags; the other two are read directly.
         */
        public boolean isIs_background_color() {
            return is_background_color;
        }

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(ValueGsonCityBean value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        /**
         * Each TypeN declares its own ValueGsonCityBean with different fields, so the same simple
         * name means a different class in each outer type.
         */
        public static class ValueGsonCityBean {
            private String remark_title;
            private String remark;
            private boolean is_select;
            private String sub_title;
            private String voice;
            private String img_title;
            private List<String> img;

            public String getRemark_title() {
                return remark_title;
            }

            public void setRemark_title(String remark_title) {
                this.remark_title = remark_title;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getVoice() {
                return voice;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }

            public String getImg_title() {
                return img_title;
            }

            public void setImg_title(String img_title) {
                this.img_title = img_title;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }

    /**
     * Marked with ObjectType; its answer is a plain boolean.
     */
    public static final class Type7 implements ObjectType {

        private String key;
        private String lable;
        public int is_fill;
        private String placeholder;
        private String keyborad;
        private int type;
        /**
         * A primitive boolean: it reads false when the JSON omits value.
         */
        private boolean value;
        private List<String> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }
    }

    /**
     * Picture control: the value carries a caption and a list of picture file names.
     */
    public static final class Type8 {

        private String key;
        private String lable;
        public int is_fill;
        private String placeholder;
        private String keyborad;
        private int type;
        private ValueGsonCityBean value;
        private List<String> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(ValueGsonCityBean value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        /**
         * The caption and picture list of one picture field, as in the nested sample.
         */
        public static class ValueGsonCityBean {
            /**
             * img_title : 测量区域图
             * img : ["62148441b65f2da53143598440de5535025ee5f6.jpg"]
             */

            private String img_title;
            private List<String> img;

            public String getImg_title() {
                return img_title;
            }

            public void setImg_title(String img_title) {
                this.img_title = img_title;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }

    /**
     * Text-area control: the value holds the content and its maximum length.
     */
    public static final class Type9 {

        private String key;
        private String lable;
        public int is_fill;
        private String placeholder;
        private String keyborad;
        private int type;
        private ValueGsonCityBean value;
        private List<String> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(ValueGsonCityBean value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        public static class ValueGsonCityBean {
            /**
             * content : 天花板结构
             * content_max : 200
             */

            private String content;
            /**
             * The length limit is held as text, so it needs parsing before any comparison with the
             * content length.
             */
            private String content_max;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent_max() {
                return content_max;
            }

            public void setContent_max(String content_max) {
                this.content_max = content_max;
            }
        }
    }

    /**
     * Picture-and-area control with optional checkbox and button settings, shown in the nested
     * sample.
     */
    public static final class Type10 {

        private String key;
        private String lable;
        public int is_fill;
        private String placeholder;
        private String keyborad;
        private int type;
        private ValueGsonCityBean value;
        private List<String> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(ValueGsonCityBean value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        public static class ValueGsonCityBean {
            /**
             * img_title : 测量区域图
             * img : ["62148441b65f2da53143598440de5535025ee5f6.jpg"]
             * voice : 5
             * area_title : 区域标题
             * area : 区域文案
             */

            private String img_title;
            private String voice;
            /**
             * Public, while its sibling fields are private and reached through accessors;
             * area_title has no accessor here.
             */
            public String area_title;
            private String area;
            private List<String> img;
            private boolean is_select;//是否有复选框
            private boolean is_btn_select;//是否可以切换按钮显示
            /**
             * A per-value input hint, separate from the outer keyborad field of the control.
             */
            private String keyborad;
            private String remark_title;
            private String remark;

            private String btn_title;//控件下面的按钮文案

            public String getKeyborad() {
                return keyborad;
            }

            public void setKeyborad(String keyborad) {
                this.keyborad = keyborad;
            }

            public String getRemark_title() {
                return remark_title;
            }

            public void setRemark_title(String remark_title) {
                this.remark_title = remark_title;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public boolean isIs_btn_select() {
                return is_btn_select;
            }

            public void setIs_btn_select(boolean is_btn_select) {
                this.is_btn_select = is_btn_select;
            }


            public String getBtn_title() {
                return btn_title;
            }

            public void setBtn_title(String btn_title) {
                this.btn_title = btn_title;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getVoice() {
                return voice;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }

            public String getImg_title() {
                return img_title;
            }

            public void setImg_title(String img_title) {
                this.img_title = img_title;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }

    /**
     * Marked with ObjectType; the value adds a selection flag to a caption and a picture list.
     */
    public static final class Type12 implements ObjectType {

        private String key;
        private String lable;
        public int is_fill;
        private String placeholder;
        private String keyborad;
        private int type;
        private ValueGsonCityBean value;
        private List<String> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(ValueGsonCityBean value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        public static class ValueGsonCityBean {
            /**
             * img_title : 测量区域图
             * img : ["62148441b65f2da53143598440de5535025ee5f6.jpg"]
             */

            private String img_title;
            private boolean is_select;
            private List<String> img;

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public String getImg_title() {
                return img_title;
            }

            public void setImg_title(String img_title) {
                this.img_title = img_title;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }

    /**
     * Marked with ObjectType; the value holds only a selection flag and a remark.
     */
    public static final class Type13 implements ObjectType {

        private String key;
        private String lable;
        public int is_fill;
        private String placeholder;
        private String keyborad;
        private int type;
        private ValueGsonCityBean value;
        private List<String> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(ValueGsonCityBean value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        public static class ValueGsonCityBean {

            private boolean is_select;
            private String remark;

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }

    /**
     * Standalone control whose value pairs two text fields, scene and design.
     */
    public static final class Type15 {

        private String key;
        private String lable;
        public int is_fill;
        private Object placeholder;
        private String keyborad;
        private int type;
        private ValueGsonCityBean value;
        private List<String> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public Object getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(Object placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(ValueGsonCityBean value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        public static class ValueGsonCityBean {

            private String scene;

            public String getScene() {
                return scene;
            }

            public void setScene(String scene) {
                this.scene = scene;
            }

            public String getDesign() {
                return design;
            }

            public void setDesign(String design) {
                this.design = design;
            }

            /**
             * Declared after its accessors, which Java allows, and has no JSON sample here.
             */
            private String design;


        }
    }

    /**
     * Plain text control; choices is untyped because the form sends an empty list for it.
     */
    public static final class Type16 {


        private String key;
        private String lable;
        public int is_fill;
        private String placeholder;
        private String keyborad;
        private int type;
        private String value;
        private List<?> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<?> getChoices() {
            return choices;
        }

        public void setChoices(List<?> choices) {
            this.choices = choices;
        }
    }

    /**
     * Area-selection bean whose fields are public and also have accessors, so code may use either.
     */
    public static final class Type17 {


        /**
         * max_count : 20
         * key : city_select
         * lable : 区域选择
         * placeholder : null
         * keyborad : none
         * type : 17
         * value : {"name":"长宁区","is_select":"0"}
         * choices : ["静安区","徐家汇","陆家嘴","张江高科"]
         * is_standard : []
         */

        public String key;
        public String lable;
        public int is_fill;
        public Object placeholder;
        public String keyborad;
        public int type;
        public ValueGsonCityBean value;
        public ArrayList<String> choices;
        /**
         * A list of strings, present in the sample as an empty array.
         */
        public ArrayList<String> is_standard;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public Object getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(Object placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(ValueGsonCityBean value) {
            this.value = value;
        }

        public ArrayList<String> getChoices() {
            return choices;
        }

        public void setChoices(ArrayList<String> choices) {
            this.choices = choices;
        }

        public ArrayList<String> getIs_standard() {
            return is_standard;
        }

        public void setIs_standard(ArrayList<String> is_standard) {
            this.is_standard = is_standard;
        }

        public static class ValueGsonCityBean {
            /**
             * name : 长宁区
             * is_select : 0
             */

            private String name;
            private String is_select;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Named like a boolean getter but returns the String flag, "0" in the sample, so
             * callers must compare text.
             */
            public String isIs_select() {
                return is_select;
            }

            public void setIs_select(String is_select) {
                this.is_select = is_select;
            }
        }
    }

    /**
     * Choice control whose value is one of the listed options held as text, as in the sample.
     */
    public static final class Type18 {


        /**
         * max_count : 30
         * key : type_select
         * lable : 已实测数据
         * placeholder : null
         * keyborad : none
         * type : 18
         * value : 有现场图
         * choices : ["有现场图","有基本手绘","均无"]
         */

        private String key;
        private String lable;
        public int is_fill;
        private Object placeholder;
        private String keyborad;
        private int type;
        private String value;
        private List<String> choices;
        public String max_count;

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public Object getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(Object placeholder) {
            this.placeholder = placeholder;
        }

        public String getKeyborad() {
            return keyborad;
        }

        public void setKeyborad(String keyborad) {
            this.keyborad = keyborad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }
    }

    /**
     * 纯文本
     */
    public static final class Type20 {
    }


    /**
     * Text pair bean: the value holds a caption, a remark and an extra content field.
     */
    public static final class Type23 extends Type {


        /**
         * remark_title : 平均消费水平
         * remark : 300元
         */
        public ValueBean value;

        /**
         * The public field and these accessors give the same value; either can be used.
         */
        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }


        public static class ValueBean {

            public String remark_title;
            public String remark;
            public String content;

            public String getRemark_title() {
                return remark_title;
            }

            public void setRemark_title(String remark_title) {
                this.remark_title = remark_title;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * 按钮控件
     */
    public static final class Type24 extends Type {

        /**
         * Holds a caption with checkbox and button flags, as in the nested sample.
         */
        public ValueBean value;


        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }


        public static class ValueBean {

            /**
             * remark_title : 绑定成功
             * is_btn_select : true
             */

            public String remark_title;
            public boolean is_select;
            public boolean is_btn_select;

            public String getRemark_title() {
                return remark_title;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public void setRemark_title(String remark_title) {
                this.remark_title = remark_title;
            }

            public boolean isIs_btn_select() {
                return is_btn_select;
            }

            public void setIs_btn_select(boolean is_btn_select) {
                this.is_btn_select = is_btn_select;
            }
        }
    }

    /**
     * 选择图片
     */
    public static final class Type25 extends Type {

        /**
         * Picture value with a voice field and three caption and remark pairs for description,
         * distance and fee.
         */
        public ValueBean value;

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        public static class ValueBean {
            /**
             * voice : 2
             */

            public boolean is_select;//是否有复选框


            /**
             * Held as text; the sample gives 2.
             */
            public String voice;
            public List<String> img;
            public String img_title;
            public String remark_title_desc;
            public String remark_desc;
            public String remark_title_distance;
            public String remark_distance;
            public String remark_title_fee;
            public String remark_fee;

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public String getVoice() {
                return voice;
            }


            public String getRemark_title_desc() {
                return remark_title_desc;
            }

            public void setRemark_title_desc(String remark_title_desc) {
                this.remark_title_desc = remark_title_desc;
            }

            public String getRemark_desc() {
                return remark_desc;
            }

            public void setRemark_desc(String remark_desc) {
                this.remark_desc = remark_desc;
            }

            public String getRemark_title_distance() {
                return remark_title_distance;
            }

            public void setRemark_title_distance(String remark_title_distance) {
                this.remark_title_distance = remark_title_distance;
            }

            public String getRemark_distance() {
                return remark_distance;
            }

            public void setRemark_distance(String remark_distance) {
                this.remark_distance = remark_distance;
            }

            public String getRemark_title_fee() {
                return remark_title_fee;
            }

            public void setRemark_title_fee(String remark_title_fee) {
                this.remark_title_fee = remark_title_fee;
            }

            public String getRemark_fee() {
                return remark_fee;
            }

            public void setRemark_fee(String remark_fee) {
                this.remark_fee = remark_fee;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }

            public String getImg_title() {
                return img_title;
            }

            public void setImg_title(String img_title) {
                this.img_title = img_title;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }

    /**
     * 创建户型库
     */
    public static final class Type26 extends Type {

        /**
         * Value holds caption and remark pairs for name, brand, user, number, public use and
         * organization, plus two flags.
         */
        public ValueBean value;

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        public static class ValueBean {
            /**
             * remark_title : 户型库名称
             * remark : 沙盘制作
             * remark_title_brand : 品牌部位
             * remark_brand : 设计部位
             * remark_title_user : 使用人员
             * remark_use : 使用户型
             */

            public boolean is_select;//是否有复选框
            public boolean is_btn_select;//是否可以点击按钮

            public String remark_title;
            public String remark;
            public String remark_title_brand;
            public String remark_brand;
            public String remark_title_user;
            public String remark_use;
            public String remark_no_title;
            public String remark_no;

            public String getRemark_no_title() {
                return remark_no_title;
            }

            public void setRemark_no_title(String remark_no_title) {
                this.remark_no_title = remark_no_title;
            }

            public String getRemark_no() {
                return remark_no;
            }

            public void setRemark_no(String remark_no) {
                this.remark_no = remark_no;
            }

            public String getRemark_title_user() {
                return remark_title_user;
            }

            public void setRemark_title_user(String remark_title_user) {
                this.remark_title_user = remark_title_user;
            }

            public String getRemark_use() {
                return remark_use;
            }

            public void setRemark_use(String remark_use) {
                this.remark_use = remark_use;
            }

            public String getRemark_title() {
                return remark_title;
            }

            public void setRemark_title(String remark_title) {
                this.remark_title = remark_title;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark_title_brand() {
                return remark_title_brand;
            }

            public void setRemark_title_brand(String remark_title_brand) {
                this.remark_title_brand = remark_title_brand;
            }

            public String getRemark_brand() {
                return remark_brand;
            }

            public void setRemark_brand(String remark_brand) {
                this.remark_brand = remark_brand;
            }

            public boolean isIs_btn_select() {
                return is_btn_select;
            }

            public void setIs_btn_select(boolean is_btn_select) {
                this.is_btn_select = is_btn_select;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            /**
             * Declared after the accessors of the earlier fields; remark_title_org has a getter
             * and setter but no remark_org partner field here.
             */
            public String remark_title_public_use;
            public String remark_public_use;
            public String remark_title_org;

            public String getRemark_title_public_use() {
                return remark_title_public_use;
            }

            public void setRemark_title_public_use(String remark_title_public_use) {
                this.remark_title_public_use = remark_title_public_use;
            }

            public String getRemark_public_use() {
                return remark_public_use;
            }

            public void setRemark_public_use(String remark_public_use) {
                this.remark_public_use = remark_public_use;
            }

            public String getRemark_title_org() {
                return remark_title_org;
            }

            public void setRemark_title_org(String remark_title_org) {
                this.remark_title_org = remark_title_org;
            }
        }
    }

    /**
     * 小区详情
     */
    public static final class Type27 extends Type {

        /**
         * Value holds pairs of a text field and its remark for safety estimate, construction time,
         * entry and exit passes and nearby relations.
         */
        public ValueBean value;

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        public static class ValueBean {

            public boolean is_select;//是否有复选框

            /**
             * Each text field is paired with a remark_ field of the same suffix; the order in
             * which they are declared alternates between the pairs.
             */
            public String remark_property_safety_estimate;
            public String property_safety_estimate;
            public String construct_time_range;
            public String remark_construct_time_range;
            public String remark_room_in_pass;
            public String room_in_pass;
            public String remark_room_out_pass;
            public String room_out_pass;
            public String remark_around_public_relation;
            public String around_public_relation;

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public String getRoom_in_pass() {
                return room_in_pass;
            }

            public void setRoom_in_pass(String room_in_pass) {
                this.room_in_pass = room_in_pass;
            }

            public String getRemark_room_in_pass() {
                return remark_room_in_pass;
            }

            public void setRemark_room_in_pass(String remark_room_in_pass) {
                this.remark_room_in_pass = remark_room_in_pass;
            }

            public String getRoom_out_pass() {
                return room_out_pass;
            }

            public void setRoom_out_pass(String room_out_pass) {
                this.room_out_pass = room_out_pass;
            }

            public String getRemark_room_out_pass() {
                return remark_room_out_pass;
            }

            public void setRemark_room_out_pass(String remark_room_out_pass) {
                this.remark_room_out_pass = remark_room_out_pass;
            }

            public String getConstruct_time_range() {
                return construct_time_range;
            }

            public void setConstruct_time_range(String construct_time_range) {
                this.construct_time_range = construct_time_range;
            }

            public String getRemark_construct_time_range() {
                return remark_construct_time_range;
            }

            public void setRemark_construct_time_range(String remark_construct_time_range) {
                this.remark_construct_time_range = remark_construct_time_range;
            }

            public String getProperty_safety_estimate() {
                return property_safety_estimate;
            }

            public void setProperty_safety_estimate(String property_safety_estimate) {
                this.property_safety_estimate = property_safety_estimate;
            }

            public String getRemark_property_safety_estimate() {
                return remark_property_safety_estimate;
            }

            public void setRemark_property_safety_estimate(String remark_property_safety_estimate) {
                this.remark_property_safety_estimate = remark_property_safety_estimate;
            }

            public String getAround_public_relation() {
                return around_public_relation;
            }

            public void setAround_public_relation(String around_public_relation) {
                this.around_public_relation = around_public_relation;
            }

            public String getRemark_around_public_relation() {
                return remark_around_public_relation;
            }

            public void setRemark_around_public_relation(String remark_around_public_relation) {
                this.remark_around_public_relation = remark_around_public_relation;
            }
        }
    }

    /**
     * 右侧切换按钮并选择更多文案
     */
    public static final class Type29 extends Type {


        /**
         * Private, unlike most Type subclasses here, so code reaches it only through getValue and
         * setValue.
         */
        private ValueGsonCityBean value;

        public ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(ValueGsonCityBean value) {
            this.value = value;
        }

        public static class ValueGsonCityBean {
            /**
             * img_title : 测量区域图
             * img : ["62148441b65f2da53143598440de5535025ee5f6.jpg"]
             */

            private boolean is_select;//是否有复选框
            private String img_title;
            private String remark_title_1;
            private String remark_title_2;
            private String remark_1;
            private String remark_2;
            private List<String> img;

            public String getRemark_title_1() {
                return remark_title_1;
            }

            public void setRemark_title_1(String remark_title_1) {
                this.remark_title_1 = remark_title_1;
            }

            public String getRemark_1() {
                return remark_1;
            }

            public void setRemark_1(String remark_1) {
                this.remark_1 = remark_1;
            }

            public String getRemark_title_2() {
                return remark_title_2;
            }

            public void setRemark_title_2(String remark_title_2) {
                this.remark_title_2 = remark_title_2;
            }

            public String getRemark_2() {
                return remark_2;
            }

            public void setRemark_2(String remark_2) {
                this.remark_2 = remark_2;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public String getImg_title() {
                return img_title;
            }

            public void setImg_title(String img_title) {
                this.img_title = img_title;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }

    /**
     * 右侧切换按钮并选择更多文案
     */
    public static final class Type28 extends Type {


        /**
         * Value holds contact name and contact caption pairs, out name and address pairs, and a
         * button flag with its title.
         */
        public ValueBean value;

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        public static class ValueBean {
            /**
             * is_select : true
             * remark_title_name : 姓名
             * remark_title_contact : 联系方式
             * is_btn_select : true
             * is_btn_title : 2
             */


            private String remark_title;
            private boolean is_select;
            private String remark_title_name;
            private String remark_title_contact;
            private String remark_name;
            private String remark_contact;
            private boolean is_btn_select;
            /**
             * Text, though the sample gives a number; Gson reads numbers into String fields.
             */
            private String is_btn_title;


            private String remark_title_out_name;
            private String remark_out_name;
            private String remark_out_address;
            private String remark_title_out_address;

            public String getRemark_title() {
                return remark_title;
            }

            public void setRemark_title(String remark_title) {
                this.remark_title = remark_title;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public String getRemark_title_name() {
                return remark_title_name;
            }

            public void setRemark_title_name(String remark_title_name) {
                this.remark_title_name = remark_title_name;
            }

            public String getRemark_title_contact() {
                return remark_title_contact;
            }

            public void setRemark_title_contact(String remark_title_contact) {
                this.remark_title_contact = remark_title_contact;
            }

            public String getRemark_name() {
                return remark_name;
            }

            public void setRemark_name(String remark_name) {
                this.remark_name = remark_name;
            }

            public String getRemark_contact() {
                return remark_contact;
            }

            public void setRemark_contact(String remark_contact) {
                this.remark_contact = remark_contact;
            }

            public boolean isIs_btn_select() {
                return is_btn_select;
            }

            public void setIs_btn_select(boolean is_btn_select) {
                this.is_btn_select = is_btn_select;
            }

            public String getIs_btn_title() {
                return is_btn_title;
            }

            public void setIs_btn_title(String is_btn_title) {
                this.is_btn_title = is_btn_title;
            }

            public String getRemark_title_out_name() {
                return remark_title_out_name;
            }

            public void setRemark_title_out_name(String remark_title_out_name) {
                this.remark_title_out_name = remark_title_out_name;
            }

            public String getRemark_out_name() {
                return remark_out_name;
            }

            public void setRemark_out_name(String remark_out_name) {
                this.remark_out_name = remark_out_name;
            }

            public String getRemark_out_address() {
                return remark_out_address;
            }

            public void setRemark_out_address(String remark_out_address) {
                this.remark_out_address = remark_out_address;
            }

            public String getRemark_title_out_address() {
                return remark_title_out_address;
            }

            public void setRemark_title_out_address(String remark_title_out_address) {
                this.remark_title_out_address = remark_title_out_address;
            }
        }
    }

    /**
     * 切换按钮
     */
    public static final class Type31 extends Type {


        /**
         * button_val : 1
         */

        private ValueBean value;

        /**
         * Reached only through the accessors, because the field is private.
         */
        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }


        public static class ValueBean {


            /**
             * An int, so it reads 0 when the JSON omits the key.
             */
            public int button_val;
        }
    }


    public static final class Type30 extends Type {


        /**
         * Holds the start and end of a range, both as text and as times.
         */
        public ValueBean value;

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }


        public static class ValueBean {


            /**
             * Shown text for the range ends, kept beside the numeric times declared next.
             */
            private String remark_start;
            private String remark_end;
            /** Picked start/end day in milliseconds; 0 while not picked. */
            private long remark_start_time;
            private long remark_end_time;

            public long getRemark_start_time() {
                return remark_start_time;
            }

            public void setRemark_start_time(long remark_start_time) {
                this.remark_start_time = remark_start_time;
            }

            public long getRemark_end_time() {
                return remark_end_time;
            }

            public void setRemark_end_time(long remark_end_time) {
                this.remark_end_time = remark_end_time;
            }

            public String getRemark_start() {
                return remark_start;
            }

            public String getRemark_end() {
                return remark_end;
            }

            public void setRemark_start(String remark_start) {
                this.remark_start = remark_start;
            }

            public void setRemark_end(String remark_end) {
                this.remark_end = remark_end;
            }
        }
    }

    /**
     * Adds no fields, so it carries only the metadata inherited from Type.
     */
    public static final class Type32 extends Type {
    }

    /**
     * 危险源
     */
    public static final class Type37 extends Type {
        /**
         * choices : []
         * help_text :
         * help_tips : 1为主体，2为扶梯
         * is_background_color : false
         * is_button_change : 1
         * is_called : 0
         * is_contrary : 1
         * is_not_change :
         * is_rect :
         * is_standard : []
         * is_watermark : 1
         * other_name : 烟感设备故障率
         * type : 37
         * value : {"is_select":false,"img_title":"现场照片","img":[""],"remark_title":"故障描述","remark":"3u但是","remark_holder":"请输入故障描述","time_title":"最近一次故障时间","success_time":0,"time_holder":"请输入最近一次故障时间"}
         */

        @SerializedName("is_standard")
        private List<String> isStandard;
        @SerializedName("other_name")
        private String otherName;
        @SerializedName("help_tips")
        private String helpTips;
        @SerializedName("help_text")
        private String helpText;
        @SerializedName("is_background_color")
        private boolean isBackgroundColor;
        @SerializedName("is_button_change")
        private boolean isButtonChange;
        @SerializedName("is_called")
        private String isCalled;
        @SerializedName("is_contrary")
        private boolean isContrary;
        @SerializedName("is_not_change")
        private String isNotChange;
        @SerializedName("is_rect")
        private boolean isRect;
        /**
         * A long, though sibling beans use int for is_watermark; the sample sends 1.
         */
        @SerializedName("is_watermark")
        private long isWatermark;
        /**
         * No annotation is needed for value and choices because their field names already match
         * the JSON keys.
         */
        private ValueBean value;
        private List<String> choices;

        public String getOtherName() {
            return otherName;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public String getHelpTips() {
            return helpTips;
        }

        public void setHelpTips(String helpTips) {
            this.helpTips = helpTips;
        }

        public String getHelpText() {
            return helpText;
        }

        public void setHelpText(String helpText) {
            this.helpText = helpText;
        }

        /**
         * Boolean accessors drop the is prefix, so isRect() reads the isRect field and setRect
         * sets it.
         */
        public boolean isRect() {
            return isRect;
        }

        public void setRect(boolean rect) {
            isRect = rect;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        public List<String> getIsStandard() {
            return isStandard;
        }

        public void setIsStandard(List<String> isStandard) {
            this.isStandard = isStandard;
        }

        public boolean isBackgroundColor() {
            return isBackgroundColor;
        }

        public void setBackgroundColor(boolean backgroundColor) {
            isBackgroundColor = backgroundColor;
        }

        public boolean isButtonChange() {
            return isButtonChange;
        }

        public void setButtonChange(boolean buttonChange) {
            isButtonChange = buttonChange;
        }

        public String getIsCalled() {
            return isCalled;
        }

        public void setIsCalled(String isCalled) {
            this.isCalled = isCalled;
        }

        public String getIsNotChange() {
            return isNotChange;
        }

        public void setIsNotChange(String isNotChange) {
            this.isNotChange = isNotChange;
        }

        public boolean isContrary() {
            return isContrary;
        }

        public void setContrary(boolean contrary) {
            isContrary = contrary;
        }

        public long getIsWatermark() {
            return isWatermark;
        }

        public void setIsWatermark(long isWatermark) {
            this.isWatermark = isWatermark;
        }

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        /**
         * Nested value with the same annotation scheme: a snake_case JSON key maps to a camelCase
         * field.
         */
        public static class ValueBean {
            /**
             * is_select : false
             * img_title : 现场照片
             * img : [""]
             * remark_title : 故障描述
             * remark : 3u但是
             * remark_holder : 请输入故障描述
             * time_title : 最近一次故障时间
             * success_time : 0
             * time_holder : 请输入最近一次故障时间
             */

            @SerializedName("is_select")
            private boolean isSelect;
            @SerializedName("img_title")
            private String imgTitle;
            @SerializedName("remark_title")
            private String remarkTitle;
            private String remark;
            @SerializedName("remark_holder")
            private String remarkHolder;
            @SerializedName("time_title")
            private String timeTitle;
            /**
             * The time as a long, 0 in the sample for a time not yet set.
             */
            @SerializedName("success_time")
            private long successTime;
            @SerializedName("time_holder")
            private String timeHolder;
            /**
             * Mapped from the JSON key img; the sample holds one empty string, so the list may
             * contain blank entries.
             */
            @SerializedName("img")
            private List<String> imgList;
            /**
             * Has no annotation and no key in the sample, so it is filled only if the JSON has
             * imgCount; otherwise it stays 0.
             */
            private int imgCount;
            /**
             * These required flags are primitive booleans and read false when their keys are
             * absent.
             */
            @SerializedName("time_is_fill")
            private boolean timeIsFill;
            @SerializedName("remark_is_fill")
            private boolean remarkIsFill;
            @SerializedName("img_is_fill")
            private boolean imgIsFill;

            public boolean isTimeIsFill() {
                return timeIsFill;
            }

            public void setTimeIsFill(boolean timeIsFill) {
                this.timeIsFill = timeIsFill;
            }

            public boolean isRemarkIsFill() {
                return remarkIsFill;
            }

            public void setRemarkIsFill(boolean remarkIsFill) {
                this.remarkIsFill = remarkIsFill;
            }

            public boolean isImgIsFill() {
                return imgIsFill;
            }

            public void setImgIsFill(boolean imgIsFill) {
                this.imgIsFill = imgIsFill;
            }

            public String getTimeTitle() {
                return timeTitle;
            }

            public void setTimeTitle(String timeTitle) {
                this.timeTitle = timeTitle;
            }

            public String getTimeHolder() {
                return timeHolder;
            }

            public void setTimeHolder(String timeHolder) {
                this.timeHolder = timeHolder;
            }

            public long getSuccessTime() {
                return successTime;
            }

            public void setSuccessTime(long successTime) {
                this.successTime = successTime;
            }

            public String getRemarkHolder() {
                return remarkHolder;
            }

            public void setRemarkHolder(String remarkHolder) {
                this.remarkHolder = remarkHolder;
            }

            public String getRemarkTitle() {
                return remarkTitle;
            }

            public void setRemarkTitle(String remarkTitle) {
                this.remarkTitle = remarkTitle;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getImgTitle() {
                return imgTitle;
            }

            public void setImgTitle(String imgTitle) {
                this.imgTitle = imgTitle;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public int getImgCount() {
                return imgCount;
            }

            public void setImgCount(int imgCount) {
                this.imgCount = imgCount;
            }
        }
    }


    /**
     * 苯板数量控件
     */
    public static final class Type40 extends Type {

        /**
         * max : 50
         * help_text :
         * is_not_change : false
         * value : {"score":"2","remark_title":"苯板数量","remark":"4000块","remark_holder":"请输入苯板数量,如：4000规格大板","default_score":"2"}
         */

        public int max;
        /**
         * An int limit, 50 in the sample; when filled by Gson the JSON must give a number here.
         */
        public String help_text;
        public String icon;
        /**
         * A primitive boolean, so it reads false when the key is absent.
         */
        public boolean is_not_change;

        public ValueBean value;

        public static class ValueBean {
            /**
             * score : 2
             * remark_title : 苯板数量
             * remark : 4000块
             * remark_holder : 请输入苯板数量,如：4000规格大板
             * default_score : 2
             */

            public String score;
            public String remark_title;
            public String remark;
            public String remark_holder;
            /**
             * Held as text like score, "2" in the sample; compare them as strings or parse them
             * first.
             */
            public String default_score;
        }
    }


    /**
     * 附加分控件
     */
    public static final class Type44 extends Type {

        /**
         * Extra-score control with a list of options and a value holding a caption, remark,
         * placeholder, score and a text selection flag.
         */
        public ArrayList<String> choices;

        public String help_text;
        public String icon;
        public boolean is_not_change;

        public ValueBean value;


        public static class ValueBean {
            /**
             * remark_title : 苯板数量
             * remark : 4000块
             * remark_holder : 请输入苯板数量,如：4000规格大板
             */

            public String remark_title;
            public String remark;
            public String remark_holder;
            public String default_score;
            /**
             * Text, not a boolean, so checks must compare strings.
             */
            public String is_select;
        }
    }



    public static final class Type41 extends Type {

        /**
         * Choice control with a value of six caption and content fields: choice, input and level.
         */
        public ArrayList<String> choices;
        /**
         * Typed Object, so any JSON kind parses.
         */
        public Object is_not_change;
        public String help_text;
        public ArrayList<String> is_standard;


        public ValueBean value;

        public static class ValueBean {
            /**
             * choice_title : 类型
             * choice_content : 7dayABCNNNN
             * input_title : 进度
             * input_content : 这是进度
             * level_title : 风险等级
             * level : C风险等级
             */

            public String choice_title;
            public String choice_content;
            public String input_title;
            public String input_content;
            public String level_title;
            public String level;
        }
    }

    public static final class Type48 extends Type {

        /**
         * Identical in shape to Type41 but a separate class, with a separate nested ValueBean.
         */
        public ArrayList<String> choices;
        public Object is_not_change;
        public String help_text;
        public ArrayList<String> is_standard;


        public ValueBean value;

        public static class ValueBean {
            /**
             * choice_title : 类型
             * choice_content : 7dayABCNNNN
             * input_title : 进度
             * input_content : 这是进度
             * level_title : 风险等级
             * level : C风险等级
             */

            public String choice_title;
            public String choice_content;
            public String input_title;
            public String input_content;
            public String level_title;
            public String level;
        }
    }


    /**
     * 供应商的
     */
    public static final class Type46 extends Type {


        /**
         * Holds the answer; it is null when the JSON omits value.
         */
        public ValueBean value;

        public static class ValueBean {
            /**
             * Each title has a preset caption that is kept when the JSON omits the key, and level
             * starts as an empty string; choice_content and input_content start null.
             */
            public String choice_title = "供应商名称";
            public String choice_content;
            public String input_title = "评估意见说明";
            public String input_content;
            public String level_title = "评估等级";
            public String level = "";

        }
    }

    /**
     * 滚动条添加风险隐患
     */
    public static final class Type42 extends Type {

        /**
         * Private with a getter for help_text; is_contrary has only a getter, so it is set only by
         * parsing.
         */
        private String help_text;
        private boolean is_contrary;
        private ValueBean value;

        public String getHelp_text() {
            return help_text;
        }

        public void setHelp_text(String help_text) {
            this.help_text = help_text;
        }

        public boolean isIs_contrary() {
            return is_contrary;
        }

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        public static class ValueBean {

            /**
             * img_is_fill : false
             * img_title : 现场图及相关要求
             * img : []
             * is_select : true
             * remark_is_fill : false
             * remark_title : 备注
             * remark : 乖乖发
             * remark_holder : 请输入备注
             * time_is_fill : false
             * time_title : 时间
             * success_time : 0
             * time_holder : 请选择时间
             */


            private boolean is_select;

            /**
             * Each of remark, time, picture and rectification has a required flag beside its own
             * fields.
             */
            private boolean remark_is_fill;
            private String remark_title;
            private String remark;
            private String remark_holder;

            private boolean time_is_fill;
            private String time_title;
            /**
             * The time as a long, 0 in the sample, meaning not yet chosen.
             */
            private long success_time;
            private String time_holder;
            private boolean img_is_fill;
            private String img_title;
            private List<String> img;
            private boolean rectify_is_fill;
            private long rectify_success_time;
            /**
             * Has no sample key, so it reads 0 unless the JSON carries imgCount.
             */
            private int imgCount;
            private boolean is_add_rectify;
            /**
             * The fields from here to problem_category_holder are public and have no accessors,
             * unlike the private fields above.
             */
            public String rectify_time_holder;
            public String rectify_remark;
            public String rectify_voice;
            /**
             * Floor selection held in a SeleteFloorBean from the add package; it is null when the
             * JSON has no floors.
             */
            public SeleteFloorBean floors;
            public String floors_holder;
            public boolean problem_category_is_fill;
            public String problem_category_holder;


            /**
             * Private fields declared after the public ones, each with its own accessor pair
             * below.
             */
            private String problem_category;
            private String address;

            public String getProblem_category() {
                return problem_category;
            }

            public void setProblem_category(String problem_category) {
                this.problem_category = problem_category;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public long getRectify_success_time() {
                return rectify_success_time;
            }

            public void setRectify_success_time(long rectify_success_time) {
                this.rectify_success_time = rectify_success_time;
            }

            public boolean isIs_add_rectify() {
                return is_add_rectify;
            }

            public void setIs_add_rectify(boolean is_add_rectify) {
                this.is_add_rectify = is_add_rectify;
            }

            public boolean isRectify_is_fill() {
                return rectify_is_fill;
            }

            public void setRectify_is_fill(boolean rectify_is_fill) {
                this.rectify_is_fill = rectify_is_fill;
            }


            public int getImgCount() {
                return imgCount;
            }

            public void setImgCount(int imgCount) {
                this.imgCount = imgCount;
            }


            public boolean isImg_is_fill() {
                return img_is_fill;
            }

            public void setImg_is_fill(boolean img_is_fill) {
                this.img_is_fill = img_is_fill;
            }

            public String getImg_title() {
                return img_title;
            }

            public void setImg_title(String img_title) {
                this.img_title = img_title;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public boolean isRemark_is_fill() {
                return remark_is_fill;
            }

            public void setRemark_is_fill(boolean remark_is_fill) {
                this.remark_is_fill = remark_is_fill;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark_holder() {
                return remark_holder;
            }

            public void setRemark_holder(String remark_holder) {
                this.remark_holder = remark_holder;
            }

            public String getRemark_title() {
                return remark_title;
            }

            public void setRemark_title(String remark_title) {
                this.remark_title = remark_title;
            }

            public long getSuccess_time() {
                return success_time;
            }

            public void setSuccess_time(long success_time) {
                this.success_time = success_time;
            }

            public String getTime_holder() {
                return time_holder;
            }

            public void setTime_holder(String time_holder) {
                this.time_holder = time_holder;
            }

            public boolean isTime_is_fill() {
                return time_is_fill;
            }

            public void setTime_is_fill(boolean time_is_fill) {
                this.time_is_fill = time_is_fill;
            }

            public String getTime_title() {
                return time_title;
            }

            public void setTime_title(String time_title) {
                this.time_title = time_title;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }

    /**
     * 重复生成疑点列表
     */
    public static final class Type43 extends Type {


        /**
         * help_text :
         * value : 重复生成疑点列表
         */

        public String help_text;
        /**
         * value is plain text here, in the sample a title string, not a nested bean.
         */
        public String icon;
        public String value;

    }

    /**
     * 重复生成检测列表
     */
    public static final class Type45 extends Type {

        /**
         * Holds three grade texts named by single letters.
         */
        public ValueBean value;

        public static class ValueBean {
            /**
             * The three fields take the JSON keys A, B and C exactly.
             */
            public String A;//A级
            public String B;
            public String C;
        }
    }


    /**
     * 沟通计划
     */

    public static final class Type62 extends Type {


        /**
         * help_text : 输入文字1
         * keyword : 风格推荐
         * value : {"remark_title":"疑点文字","remark":"请输入自己对风格的设计建议","recommendations":"","recommendations_holder":"请输入整改意见","default_score":"0","input_score":"10","self_value":{"input_score":"3","default_score":"0","recommendations":"1","recommendations_holder":"请输入整改意见","remark":"1","remark_title":"疑点内容","img":["1566374776463.png"]},"img":[],"self_input_score":"3"}
         */

        public String help_text;
        /**
         * keyword, url and share sit beside the value; share holds sharing details in a nested
         * bean.
         */
        public String keyword;
        public String url;
        /**
         * Uses this class's own lower-case shareBean, which is not the same class as
         * Type63.shareBean.
         */
        public shareBean share;
        public ValueBean value;

        public static class ValueBean {
            /**
             * remark_title : 疑点文字
             * remark : 请输入自己对风格的设计建议
             * recommendations :
             * recommendations_holder : 请输入整改意见
             * default_score : 0
             * input_score : 10
             * self_value : {"input_score":"3","default_score":"0","recommendations":"1","recommendations_holder":"请输入整改意见","remark":"1","remark_title":"疑点内容","img":["1566374776463.png"]}
             * img : []
             * self_input_score : 3
             */

            public String remark_title;
            public String remark;
            public String recommendations;
            public String recommendations_holder;
            public String default_score;
            public String input_score;
            /**
             * A top-level SelfValueBean, shared with Type63, that holds the self-assessment side
             * of the score.
             */
            public SelfValueBean self_value;
            public List<String> img;
            public String self_input_score;
        }

        /**
         * A lower-case class name used as-is; its fields carry the share title, content and four
         * more text fields.
         */
        public static class shareBean {
            /**
             * title : 标题
             * content : +我的简介
             */

            public String title;
            public String content;
            public String appid;
            public String path;
            public String icon;
            public String username;
        }
    }


    /**
     * 沟通计划
     */

    public static final class Type63 extends Type {


        /**
         * help_text : 输入文字1
         * keyword : 风格推荐
         * value : {"remark_title":"疑点文字","remark":"请输入自己对风格的设计建议","recommendations":"","recommendations_holder":"请输入整改意见","default_score":"0","input_score":"10","self_value":{"input_score":"3","default_score":"0","recommendations":"1","recommendations_holder":"请输入整改意见","remark":"1","remark_title":"疑点内容","img":["1566374776463.png"]},"img":[],"self_input_score":"3"}
         */

        public String help_text;
        /**
         * Same fields as Type62, with its own nested ValueBean and shareBean classes.
         */
        public String keyword;
        public String url;
        public shareBean share;
        public ValueBean value;

        public static class ValueBean {
            /**
             * remark_title : 疑点文字
             * remark : 请输入自己对风格的设计建议
             * recommendations :
             * recommendations_holder : 请输入整改意见
             * default_score : 0
             * input_score : 10
             * self_value : {"input_score":"3","default_score":"0","recommendations":"1","recommendations_holder":"请输入整改意见","remark":"1","remark_title":"疑点内容","img":["1566374776463.png"]}
             * img : []
             * self_input_score : 3
             */

            public String remark_title;
            public String remark;
            public String recommendations;
            public String recommendations_holder;
            public String default_score;
            public String input_score;
            /**
             * Also uses the shared top-level SelfValueBean.
             */
            public SelfValueBean self_value;
            public List<String> img;
            public String self_input_score;
        }

        public static class shareBean {
            /**
             * title : 标题
             * content : +我的简介
             */

            public String title;
            public String content;
            public String appid;
            public String path;
            public String icon;
            public String username;
        }
    }



    public static final class Type61 extends Type {


        /**
         * help_text : 输入文字1
         * value : {"remark_title":"疑点文字","remark":"请输入自己对风格的设计建议","recommendations":"","recommendations_holder":"请输入整改意见","default_score":"0","input_score":"10","img":["1566374776463.png"],"voice":""}
         */

        public String help_text;
        /**
         * Single score value with remark, recommendations, pictures and voice.
         */
        public ValueBean value;

        public static class ValueBean {
            /**
             * remark_title : 疑点文字
             * remark : 请输入自己对风格的设计建议
             * recommendations :
             * recommendations_holder : 请输入整改意见
             * default_score : 0
             * input_score : 10
             * img : ["1566374776463.png"]
             * voice :
             */
            public String recommendations_voice;
            /**
             * The recommendations_voice key above is not in the sample, so it stays null unless
             * the JSON sends it.
             */
            public String remark_title;
            public String remark;
            public String recommendations;
            public String recommendations_holder;
            public String default_score;
            public String input_score;
            public List<String> img;
            public String voice;
        }
    }

    public static final class Type64 extends Type {


        /**
         * label : 物业费评分
         * value : [{"input_score":"3","label":"1分"},{"input_score":"5","label":"3分"},{"input_score":"0","label":"一般"},{"input_score":"0","label":"一般"},{"input_score":"0","label":"一般"},{"input_score":"0","label":"一般"},{"input_score":"0","label":"一般"},{"input_score":"0","label":"一般"},{"input_score":"0","label":"一般"},{"input_score":"0","label":"一般"},{"input_score":"0","label":"一般"},{"input_score":"0","label":"一般"},{"input_score":"0","label":"一般"}]
         */

        public String label;
        /**
         * A list of score-and-label pairs; the sample holds thirteen entries, several of them
         * repeated.
         */
        public List<ValueBean> value;

        public static class ValueBean {
            /**
             * input_score : 3
             * label : 1分
             */

            public String input_score;
            /**
             * Text label shown for the entry, paired with input_score as text.
             */
            public String label;
        }
    }


    public static final class Type91 extends Type {


        /**
         * Holds pictures and content, plus example_image beside the value.
         */
        public ValueBean value;
        public List<String> example_image;

        public static class ValueBean {

            public List<String> img;
            public String content;
        }
    }


    public static final class Type92 extends Type {


        /**
         * Same shape as Type91, declared as a separate class.
         */
        public ValueBean value;
        public List<String> example_image;

        public static class ValueBean {

            public List<String> img;
            public String content;
        }
    }

    public static final class Type93 extends Type {


        /**
         * Same value shape as Type91 and Type92, without example_image.
         */
        public ValueBean value;

        public static class ValueBean {

            public List<String> img;
            public String content;
        }
    }
    /**
     * Top-level score bean used by the self_value field of Type62 and Type63, with self-score
     * fields added to the usual remark and recommendation pair.
     */
    public static class SelfValueBean {
        /**
         * default_score : 0
         * img : []
         * input_score : 0
         * recommendations : 1
         * recommendations_holder : 请输入整改意见
         * remark : 1
         * remark_title : 疑点内容
         * self_default_score : 0
         * self_input_score : 3
         */

        public String default_score;
        public List<String> img;
        public String input_score;
        public String recommendations;
        public String recommendations_holder;
        public String remark;
        public String remark_title;
        public String self_default_score;
        public String self_input_score;
    }

    public static final class Type73 extends Type {


        /**
         * Picture list of IMGBean entries, each with a name and a URL, plus a caption.
         */
        public ValueBean value;


        public static class ValueBean {
            /**
             * img_title : 选择图纸
             */

            public String img_title;
            public List<IMGBean> img;
        }

        /**
         * Each picture entry has a name that starts empty rather than null, so it stays empty when
         * the JSON omits name.
         */
        public static class IMGBean {
            /**
             * name :
             */

            public String name = "";
            public String url;
        }

    }

    public static final class Type71 extends Type {
        /**
         * Holds a list of drawing items, each with a number, a doubt and a reply.
         */
        public ValueBean value;

        /**
         * All three fields start as empty strings, which are kept when the JSON omits them.
         */
        public static class ItemsBean {
            /**
             * drawing_no :
             * doubt :
             * reply :
             */

            public String drawing_no = "";
            public String doubt = "";
            public String reply = "";
        }

        public static class ValueBean {
            public List<ItemsBean> items;
        }
    }

    /**
     * 所有的备注
     */
    public static final class Type50 extends Type {
        /**
         * Holds a remark with its placeholder and a picture list.
         */
        public ValueBean value;

        public static class ValueBean {
            public String remark_holder;//提示文字
            public String remark;//备注
            public List<String> img;//图片
        }

    }

    public static final class Type72 extends Type {

        /**
         * Holds a list of items, each with a number, an id, content and pictures.
         */
        public ValueBean value;

        public static class ValueBean {
            public List<ItemsBean> items;

            /**
             * Nested inside ValueBean rather than the outer type, so it is referred to as
             * Type72.ValueBean.ItemsBean.
             */
            public static class ItemsBean {
                public String no;
                public String negotiate_id;
                public String content;
                public List<String> img;
            }
        }

    }

    /**
     * 协商记录
     */
    public static class Type302 extends Type {


        /**
         * A flat bean with no nested value; its text fields start empty, as in the sample.
         */
        public List<String> img;
        /**
         * no : 1
         * negotiate_id :
         * content :
         * img : ["","",""]
         */
        public String no = "";
        public String negotiate_id = "";
        public String content = "";

    }

    public final static class Type70 extends Type {

        /**
         * A list of material items together with a list of material names.
         */
        public ValueBean value;

        public static class ValueBean {
            /**
             * Material names as a separate list next to the items, held as an ArrayList.
             */
            public ArrayList<String> material_name_list;
            public List<ItemsBean> items;

            /**
             * All fields are text, including the amounts and time stamps, so any sum or order
             * comparison has to parse them first.
             */
            public static class ItemsBean {
                /**
                 * add_time : 20200108
                 * unit : 10
                 * place :
                 * specs :
                 * amount : 10000
                 * upd_time : 20200218
                 * material_name :
                 * used_part :
                 * img : ["1579091320393.png","1581973307647.png","","","","","","","","","","","","","","","","","","",""]
                 */

                public String add_time;
                public String unit;
                public String place;
                public String specs;
                public String amount;
                public String upd_time;
                public String material_name;
                public String used_part;
                public List<String> img;
            }
        }
    }

    public static class Type300 extends Type {

        /**
         * amount : 10000
         * img : []
         * specs : 规格/品牌
         * material_name : 测试
         * unit : 10
         * used_part : 客户家
         */

        public List<String> img;
        /**
         * Flat material record whose text fields start empty and keep that value when the JSON
         * omits them.
         */
        public String material_name = "";
        public String used_part = "";
        public String specs = "";
        public String unit = "";
        public String amount = "";
        public String place = "";
        public ArrayList<String> material_name_list;

    }

    /**
     * 后坑说明
     */
    public static final class Type51 extends Type {

        /**
         * max_count : 50
         * key : choice1
         * lable : 后坑说明
         * placeholder :
         * other_name :
         * help_tips :
         * is_called : true
         * help_text :
         * keyborad : none
         * is_fill : 1
         * is_not_change : true
         * is_rect : false
         * type : 51
         * choices : [["圆形","方形","不规则","圆形","圆形","圆形","圆形","圆形","圆形","圆形"],["圆形","方形","不规则","圆形","圆形","圆形","圆形","圆形"],["圆形","方形","不规则"]]
         * is_button_change : false
         * is_background_color : false
         * value : 圆形
         * is_standard : [""]
         */

        public List<List<String>> choices;
        /**
         * A list of lists, one inner list per choice group, as the sample shows with three groups;
         * value holds the chosen text.
         */
        public String value;

    }


    /**
     * 强电插座
     */
    public static final class Type100 extends Type {

        /**
         * max_count : 50
         * key : choice1
         * lable : 现场特征不禁不符合国家的规范要求。
         * placeholder : 常规装修
         * other_name :
         * help_tips :
         * help_text :
         * keyborad : none
         * is_fill : 1
         * is_rect :
         * type : 400
         * choices : []
         * is_button_change :
         * is_background_color :
         * value : 448
         * is_standard : [""]
         * is_called : {"type":"59","value":"11"}
         * is_not_change :
         * is_contrary :
         */

        public String value;

    }

    /**
     * Choice control whose value is text picked from a long list of options.
     */
    public static final class Type47 extends Type {

        /**
         * max_count : 100000
         * key : price
         * placeholder : 请选择价格说明
         * keyborad : none
         * type : 47
         * choices : ["7号可变膨胀管","换2.5mm预埋钢丝绳","刹开，换米约束","更改11块","加3块6℃","380pvc管改一公分","去掉杜化式","加墙？个灯位","弯月宫","根部加盖","剧毒","用做","门铰扶手","电子地锁","嵌锅","更换一十一个米","加一个","加一块","节省","加一块？地板","增加了一味","福尔沙","大佛","老人机","老地方","备案","回到家","看地方可萨"]
         */

        public String value;
        /**
         * icon sits beside the value, and choices is an ArrayList of plain strings.
         */
        public String icon;
        public ArrayList<String> choices;

    }
}
