/*
 * Shows a generated summary report for one project inside a WebView and lets the user step through
 * the report periods, switch between two period lists, or email the report. initData registers the
 * summaryData observer and then calls getHead, which loads the period list for the current type,
 * resets the selection to index 0 and calls getBodyData. getBodyData requests a preview for the
 * selected period, and the observer loads the returned file address into the WebView. The arrow
 * buttons, the period picker and the week/month tabs all change selectPosition or type and then go
 * back through updateLeftRight or getHead, so the preview always follows the selection.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.ReportHeadBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.mine.SelectDataFragmentDialog;
import com.lanlador.gongcheng.ui.dialog.SendEmail_Dialog;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.SummaryPreviewBean;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkDataActivity extends BaseActivity {

    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.ll_rang)
    LinearLayout llRang;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Start and end of the selected period, copied from weekList by getBodyData just before each
     * preview request.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * Project id read from the "show_id" extra in initView; it is sent with every preview and
     * email request.
     */
    private String show_id;
    private WorkLogViewModel mViewModel;
    /**
     * Periods for the current type, in server order; index 0 is the one shown first, and
     * selectPosition indexes into this list.
     */
    List<ReportHeadBean> weekList = new ArrayList<>();
    /**
     * Index into weekList; the arrow enabling keeps it between 0 and weekList.size() - 1.
     */
    private int selectPosition = 0;
    /**
     * Passed to reportList: 1 after the week tab is tapped, 2 after the month tab; it starts at 1.
     */
    private int type = 1;
    /**
     * File address of the latest preview; it stays null until the first summaryData result
     * arrives, and the email request sends whatever it holds.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_data;
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel = ViewModelProviders.of(this).get(WorkLogViewModel.class);

        // Registered once here, so every later getSummaryPreview call, from any selection change,
        // lands in this observer.
        mViewModel.summaryData.observe(this, new Observer<HttpResponse<SummaryPreviewBean>>() {
            @Override
            public void onChanged(HttpResponse<SummaryPreviewBean> httpResponse) {
                url = httpResponse.getData().file_url;
                webView.loadUrl(httpResponse.getData().file_url);
            }
        });
        getHead();
    }

    private void getHead() {
        // Loads the period list for the current type; called on start and again on each tab tap.
        mViewModel.reportList(type).observe(this, new Observer<HttpResponse<List<ReportHeadBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<ReportHeadBean>> listHttpResponse) {
                // A non-empty list resets the selection to its first entry; an empty list hides
                // the range bar, and getBodyData then returns without a request.
                if (listHttpResponse.getData().size() > 0) {
                    llRang.setVisibility(View.VISIBLE);
                    weekList.clear();
                    weekList.addAll(listHttpResponse.getData());
                    tvTime.setText(listHttpResponse.getData().get(0).name);
                    // Index 0 cannot move right, so the right arrow is disabled; the left arrow is
                    // enabled only if a second period exists, e.g. size 1 disables it, size 3
                    // enables it.
                    selectPosition = 0;
                    imgRight.setImageResource(R.drawable.ic_data_right);
                    imgRight.setEnabled(false);
                    if (weekList.size() == 1) {
                        imgLeft.setImageResource(R.drawable.ic_data_left_gray);
                        imgLeft.setEnabled(false);
                    } else {
                        imgLeft.setImageResource(R.drawable.ic_data_left);
                        imgLeft.setEnabled(true);

                    }
                } else {
                    llRang.setVisibility(View.GONE);
                }
                getBodyData();
            }
        });
    }

    /**
     * Re-derives both arrow states from selectPosition and then reloads the preview. Example with
     * 3 periods: at 0 only left is enabled, at 1 both are, at 2 only right is.
     */
    private void updateLeftRight() {
        if (selectPosition == 0) {
            imgRight.setImageResource(R.drawable.ic_data_right);
            imgRight.setEnabled(false);
        } else {
            imgRight.setImageResource(R.drawable.ic_data_right_dark);
            imgRight.setEnabled(true);
        }

        if (selectPosition == (weekList.size() - 1)) {
            imgLeft.setImageResource(R.drawable.ic_data_left_gray);
            imgLeft.setEnabled(false);
        } else {
            imgLeft.setImageResource(R.drawable.ic_data_left);
            imgLeft.setEnabled(true);
        }
        getBodyData();

    }

    private void getBodyData() {
        // nothing to preview without a report period
        if (weekList.isEmpty()) {
            return;
        }
        start_time = weekList.get(selectPosition).start_time;
        end_time = weekList.get(selectPosition).end_time;
        mViewModel.getSummaryPreview(show_id, start_time, end_time);
    }


    /**
     * Reads the project id and configures the WebView that shows the report file.
     */
    @Override
    protected void initView() {
        super.initView();
        show_id = getIntent().getStringExtra("show_id");
        // Renders the WebView on a hardware layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = webView.getSettings();
        // 是否运行js
        settings.setJavaScriptEnabled(true);
        // 是否开启本地DOM存储
        settings.setDomStorageEnabled(true);
        // 是否支持缩放
        settings.setSupportZoom(true);
        // 设置是否允许通过webview网页运行js脚本弹出窗体
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否允许进行文件访问
        settings.setAllowFileAccess(true);
        // 缩放操作
        settings.setBuiltInZoomControls(true);
        // Uses the page's viewport width; with overview mode below the page is zoomed out so its
        // full width fits the screen.
        settings.setUseWideViewPort(true);
        // 设置缩放比例
        settings.setLoadWithOverviewMode(true);
        // Keeps pinch zoom from setBuiltInZoomControls but hides the on-screen zoom buttons.
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Single handler for every clickable view; each case is reached through the debounced
     * listeners set in the binding class.
     */
    @OnClick({R.id.img_close, R.id.img_email, R.id.tv_week, R.id.tv_month, R.id.img_left, R.id.tv_time, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.img_email:
                // The dialog returns the entered address through its callback, and only then is
                // the email request made; the reply's info text is toasted whether or not it
                // succeeded.
                SendEmail_Dialog sendEamil_dialog = new SendEmail_Dialog(this);
                sendEamil_dialog.setTitle(getResources().getString(R.string.send_to_email));
                sendEamil_dialog.setCallBack(new SendEmail_Dialog.CallBack() {
                    @Override
                    public void callBack(String s) {
                        mViewModel.sendXunJianEmail(s, url, show_id, "construction_log", "").observe(WorkDataActivity.this, new Observer<HttpResponse<Object>>() {
                            @Override
                            public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                ToastUtils.showShort(objectHttpResponse.getInfo());
                            }
                        });
                    }
                });
                sendEamil_dialog.show();
                break;
            case R.id.tv_week:
                // Switches tab styling and reloads the period list, which also resets the
                // selection to 0.
                type = 1;
                tvWeek.setBackgroundResource(R.drawable.bg_week_selected);
                tvMonth.setBackgroundResource(R.drawable.bg_week_frame);
                tvWeek.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                tvMonth.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                getHead();
                break;
            case R.id.tv_month:
                type = 2;
                tvWeek.setBackgroundResource(R.drawable.bg_week_frame);
                tvMonth.setBackgroundResource(R.drawable.bg_week_selected);
                tvWeek.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                tvMonth.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                getHead();
                break;
            case R.id.img_left:
                // Left moves to a higher index; it is enabled only while selectPosition < size -
                // 1, so the increment stays inside weekList.
                selectPosition++;
                tvTime.setText(weekList.get(selectPosition).name);
                updateLeftRight();
                break;
            case R.id.tv_time:
                // Names are added in weekList order, so a picked position indexes weekList
                // directly.
                ArrayList<String> newList = new ArrayList<>();
                SelectDataFragmentDialog selectDataFragmentDialog = new SelectDataFragmentDialog();
                selectDataFragmentDialog.show(getSupportFragmentManager(), "data");
                for (int i = 0; i < weekList.size(); i++) {
                    newList.add(weekList.get(i).name);
                }
                selectDataFragmentDialog.setNewList(newList, selectPosition);
                selectDataFragmentDialog.setListener(new SelectDataFragmentDialog.OnListener() {
                    @Override
                    public void onPick(int position) {
                        tvTime.setText(weekList.get(position).name);
                        selectPosition = position;
                        updateLeftRight();
                    }
                });
                break;
            case R.id.img_right:
                // Right moves toward index 0 and is disabled at 0, so the decrement never goes
                // below it.
                selectPosition--;
                tvTime.setText(weekList.get(selectPosition).name);
                updateLeftRight();
                break;
        }
    }
}
