/*
 * Shows one submitted daily log read-only. initView wires four lists to adapters and hooks up the
 * two voice buttons. initData attaches the detail observer and then requests the detail. When the
 * detail arrives, the observer fills the text views, refills each backing list in place, hands it
 * to its adapter, and stores the two voice URLs. The play buttons use those stored URLs, so they
 * have an effect only once a detail with a voice note has arrived.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyImgAdapter;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogDetailBean;
import com.lanlador.gongcheng.ui.view.TittleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only view of a daily log that was already submitted (opened from WorkLogTwoAdapter).
 * Extras: "id" (log id), "project_id" and "title". Loads project/getLogDetail and shows the
 * weather, progress, today's work, tomorrow's plan, attendance, the constructor's and the
 * supervisor's notes (with their voice notes) and the pictures.
 */
public class AfterLogActivity extends BaseActivity {

    private TextView tvWeather;
    private TextView tvProcess;
    private TextView tvToday;
    private TextView tvTomorrow;
    private TextView tvShigong;
    private TextView tvJianli;
    private LinearLayout playSoundLl;
    private LinearLayout playSoundLl2;
    private ImageView soundIv;
    private ImageView soundIv2;
    /**
     * The activity owns these lists; they are created once, emptied and refilled by replace, and
     * handed to their adapters again after each fill.
     */
    private final List<LogDetailBean.WorkTodayBean> todayList = new ArrayList<>();
    private final List<LogDetailBean.TomorrowPlanBean> tomorrowList = new ArrayList<>();
    private final List<LogDetailBean.NumberOfWorkersBean> personList = new ArrayList<>();
    private final List<String> picList = new ArrayList<>();
    private WorkContentAdapter todayAdapter;
    private TomorrowPlanAdapter tomorrowAdapter;
    private WorkShowPersonAdapter personAdapter;
    private RectifyImgAdapter picAdapter;
    private WorkLogViewModel mViewModel;
    private String constructorVoice;
    private String supervisorVoice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_log;
    }

    @Override
    protected void initView() {
        super.initView();
        TittleView tittleControl = findViewById(R.id.tittle_control);
        tittleControl.setTxtCenter(getIntent().getStringExtra("title"));
        tittleControl.setRightGone();
        tvWeather = findViewById(R.id.tv_weather);
        tvProcess = findViewById(R.id.tv_process);
        tvToday = findViewById(R.id.tv_today);
        tvTomorrow = findViewById(R.id.tv_tomorrow);
        tvShigong = findViewById(R.id.tv_shigong);
        tvJianli = findViewById(R.id.tv_jianli);
        playSoundLl = findViewById(R.id.play_sound_ll);
        playSoundLl2 = findViewById(R.id.play_sound_ll2);
        soundIv = findViewById(R.id.sound_iv);
        soundIv2 = findViewById(R.id.sound_iv2);

        RecyclerView rcyWork = findViewById(R.id.rcy_work);
        rcyWork.setLayoutManager(new LinearLayoutManager(this));
        todayAdapter = new WorkContentAdapter(R.layout.content_work_item, todayList);
        rcyWork.setAdapter(todayAdapter);

        RecyclerView rcyTomorrow = findViewById(R.id.rcy_tomorrow);
        rcyTomorrow.setLayoutManager(new LinearLayoutManager(this));
        tomorrowAdapter = new TomorrowPlanAdapter(R.layout.content_work_item, tomorrowList);
        rcyTomorrow.setAdapter(tomorrowAdapter);

        RecyclerView rcyPerson = findViewById(R.id.rcy_person);
        rcyPerson.setLayoutManager(new LinearLayoutManager(this));
        personAdapter = new WorkShowPersonAdapter(R.layout.work_show_person_item, personList);
        rcyPerson.setAdapter(personAdapter);

        RecyclerView rcyPic = findViewById(R.id.rcy_pic);
        // Pictures are laid out three per row.
        rcyPic.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter = new RectifyImgAdapter(R.layout.rectify_img_item, picList);
        rcyPic.setAdapter(picAdapter);

        // The lambdas read constructorVoice and supervisorVoice when clicked, not now, so they
        // pick up the values set later by the observer.
        findViewById(R.id.main_btn_play_sound).setOnClickListener(v -> play(constructorVoice, soundIv));
        findViewById(R.id.main_btn_play_sound2).setOnClickListener(v -> play(supervisorVoice, soundIv2));
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel = ViewModelProviders.of(this).get(WorkLogViewModel.class);
        mViewModel.logDetailData.observe(this, response -> {
            // A missing response or missing data leaves the screen as it is, with no message.
            if (response == null || response.getData() == null) {
                return;
            }
            LogDetailBean bean = response.getData();
            tvWeather.setText(bean.weather);
            tvProcess.setText(bean.project_progress);
            tvToday.setText(bean.today_content);
            tvTomorrow.setText(bean.tomorrow_plan_text);
            tvShigong.setText(bean.constructor_desc);
            tvJianli.setText(bean.supervisor_desc);
            replace(todayList, bean.work_today);
            todayAdapter.setNewData(todayList);
            replace(tomorrowList, bean.tomorrow_plan);
            tomorrowAdapter.setNewData(tomorrowList);
            replace(personList, bean.number_of_workers);
            personAdapter.setNewData(personList);
            // The images are URL strings, shown by RectifyImgAdapter.
            replace(picList, bean.img);
            picAdapter.setNewData(picList);
            constructorVoice = bean.constructor_desc_voice;
            supervisorVoice = bean.supervisor_desc_voice;
            // A voice row stays visible only when its URL is non-empty, which matches the empty
            // check in play.
            playSoundLl.setVisibility(TextUtils.isEmpty(constructorVoice) ? View.GONE : View.VISIBLE);
            playSoundLl2.setVisibility(TextUtils.isEmpty(supervisorVoice) ? View.GONE : View.VISIBLE);
        });
        // The id and project_id extras go into the request unchanged; they are not checked for
        // null here.
        mViewModel.getLogDetail(getIntent().getStringExtra("id"), getIntent().getStringExtra("project_id"));
    }

    /**
     * Clears first and then copies, so a null source gives an empty list instead of the old rows;
     * for example, a target [a, b] with a source [c] ends as [c].
     */
    private static <T> void replace(List<T> target, List<T> source) {
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }

    private void play(String voice, ImageView icon) {
        // An empty or null URL does nothing, so an early tap is ignored.
        if (TextUtils.isEmpty(voice)) {
            return;
        }
        // The cast that follows relies on R.drawable.play_anim resolving to an AnimationDrawable;
        // the animation runs until the callback below replaces the image.
        icon.setImageResource(R.drawable.play_anim);
        ((AnimationDrawable) icon.getDrawable()).start();
        // The callback puts the static icon_voice3 back on the same icon when MediaManager calls
        // it.
        MediaManager.playSound(voice, mp -> icon.setImageResource(R.drawable.icon_voice3));
    }
}
