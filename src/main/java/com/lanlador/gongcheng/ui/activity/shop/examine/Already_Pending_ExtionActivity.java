/*
 * Shows one filled-in form record as read-only text and a media grid. reFreshData turns a Gson
 * array into Extion objects and reads only the value of the first one. That value decides the
 * yes/no text in checkBox and checkBox1, whether liner1 and liner2 are visible, and what goes into
 * projectExplan and txt2. It also appends media URLs to imageData. imageData is shared by the grid
 * adapter and the tap listener, both built in initView, so reFreshData must run after initView.
 * URLs containing "jpg" or "png" count as images and open a full-screen viewer when tapped; any
 * other URL shows a play button, and tapping it does nothing.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.dialog.ShowBigImageDialogFragment;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Already_Pending_ExtionActivity extends WorkOrderBaseActivity {
    @BindView(R.id.tittle_txt)
    TittleView tittleTxt;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.check_Box)
    TextView checkBox;
    @BindView(R.id.project_explan)
    TextView projectExplan;
    @BindView(R.id.tittle1)
    TextView tittle1;
    @BindView(R.id.check_Box1)
    TextView checkBox1;
    @BindView(R.id.liner1)
    LinearLayout liner1;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.recycle_img)
    RecyclerView recycleImg;

    @BindView(R.id.liner2)
    LinearLayout liner2;

    /**
     * Built once in initView and applied to every Glide load in the grid, so each cell gets the
     * same rounded-corner transform.
     */
    private RequestOptions requestOptions;
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * The adapter and the click listener hold this same list instance, so reFreshData only has to
     * append to it and call notifyDataSetChanged, and a tapped position always indexes the entry
     * it shows.
     */
    private ArrayList<String> imageData = new ArrayList<>();


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        tittleTxt.setTxtCenter("扩建工程");
        tittleTxt.setRightGone();
        requestOptions = new RequestOptions();
        // Rounds all four corners of every loaded image, with 8 passed as the transform's radius
        // argument.
        requestOptions.transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL));
        // Inflates R.layout.uoload_piclist for each URL in imageData; the cell views image_xc,
        // delete and video_play_button come from that layout.
        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.uoload_piclist, imageData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Every cell hides its delete control, so nothing can be removed from this grid.
                helper.setVisible(R.id.delete, false);
                Glide.with(Already_Pending_ExtionActivity.this).load(item).apply(requestOptions).into((ImageView) helper.getView(R.id.image_xc));
                // This is a substring test anywhere in the URL, not an extension check:
                // ".../a.png" hides the play button, ".../clip.mp4" shows it, and any URL with
                // "jpg" in its path also counts as an image.
                if (item.contains("jpg") || item.contains("png")) {
                    helper.setVisible(R.id.video_play_button, false);
                } else {
                    helper.setVisible(R.id.video_play_button, true);
                }
            }
        };
        // Three cells per row; for example, 7 URLs fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycleImg.setLayoutManager(gridLayoutManager);
        recycleImg.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String imageUrl = imageData.get(position);
                // Uses the same substring test as convert, so only cells without a play button
                // react to a tap.
                if (imageUrl.contains("jpg") || imageUrl.contains("png")) {
                    // Passes the whole list and the tapped index, so the viewer gets every entry,
                    // including non-image ones, and starts at the tapped position.
                    ShowBigImageDialogFragment showBigImageDialogFragment = ShowBigImageDialogFragment.newInstance(imageData, position);
                    showBigImageDialogFragment.show(getSupportFragmentManager(), "show_big");

                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_already_pending_extion;
    }

    /**
     * Every failure inside this method, such as malformed JSON, an empty array or a missing value
     * object, ends in the catch and returns without an error shown. Views already changed before
     * the failure keep their new state.
     */
    @Override
    protected void reFreshData(JsonArray array) {
        try {
            // Converts to org.json and back to text before Gson reads it; a JSONException thrown
            // here falls into the catch below.
            JSONArray jsonArray = new JSONArray(array.toString());
            ArrayList<Extion> extionArrayList = new ArrayList<>();
            Gson gson = new Gson();
            // Gson fills Extion fields whose names match the JSON keys, such as lable, keyborad
            // and value, so renaming a field stops it from being filled.
            extionArrayList = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<Extion>>() {
            }.getType());
            // Only the first element is read. An empty array throws IndexOutOfBoundsException
            // here, which the catch swallows.
            Extion extion = extionArrayList.get(0);
            // If value is null, this call throws a NullPointerException, which is also caught.
            // When is_select is true, checkBox shows yes, liner1 is hidden, and no remark, area or
            // images are shown.
            if (extion.getValue().isIs_select()){
                checkBox.setText(getResources().getString(R.string.yes));
                liner1.setVisibility(View.GONE);
            }else {
                checkBox.setText(getResources().getString(R.string.no));
                liner1.setVisibility(View.VISIBLE);
                projectExplan.setText(extion.getValue().getRemark());
                // This is only reached when is_select is false, so liner2 sits inside liner1's
                // branch and its state matters only while liner1 is visible.
                if (extion.getValue().isIs_btn_select()){
                    checkBox1.setText(getResources().getString(R.string.yes));
                    liner2.setVisibility(View.GONE);
                }else{
                    checkBox1.setText(getResources().getString(R.string.no));
                    liner2.setVisibility(View.VISIBLE);
                    txt2.setText(extion.getValue().getArea());
                    // A missing img key leaves the grid as it was.
                    if (extion.getValue().getImg() != null) {

                        // Appends to whatever imageData already holds; nothing clears the list
                        // first, so a second call adds its URLs after the earlier ones.
                        imageData.addAll(extion.getValue().getImg());
                        baseQuickAdapter.notifyDataSetChanged();

                    }

                }
            }
        }catch (Exception e){
            return;
        }
    }

    /**
     * Gson target for one element of the incoming array. This activity reads only value from it.
     */
    private static final class Extion {
        private String key;
        private String lable;
        private String placeholder;
        private String keyborad;
        private int type;
        private Already_Pending_ExtionActivity.Extion.ValueGsonCityBean value;
        private List<String> choices;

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

        public Already_Pending_ExtionActivity.Extion.ValueGsonCityBean getValue() {
            return value;
        }

        public void setValue(Already_Pending_ExtionActivity.Extion.ValueGsonCityBean value) {
            this.value = value;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        /**
         * Of these fields, the activity reads only is_select, is_btn_select, remark, area and img;
         * the rest are filled from JSON and kept.
         */
        public static class ValueGsonCityBean {

            private String remark_title;
            private String remark;
            private boolean is_select;
            private boolean is_btn_select;
            private String btn_title;
            private String area;
            private String voice;
            private String img_title;
            /**
             * Holds URL strings for both still images and other media; the grid tells them apart
             * only by the jpg/png substring test.
             */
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
}
