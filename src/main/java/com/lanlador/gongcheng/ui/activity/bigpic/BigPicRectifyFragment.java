/*
 * Shows a single picture or video page for one URL. A URL containing "mp4" gets a thumbnail with a
 * play button that opens VideoPlayActivity; any other URL goes into a zoomable PhotoView. A long
 * press opens SavePicDialog. For a video, confirming downloads the file with getFileFromServer on
 * a background thread, shows a horizontal progress dialog, and then asks the media scanner to
 * index the file. For a picture, confirming only posts a SavePicEvent on EventBus, so the actual
 * saving happens in a subscriber. The dialog's delete callback does nothing in this fragment.
 */
package com.lanlador.gongcheng.ui.activity.bigpic;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.PhotoView;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.SavePicEvent;
import com.lanlador.gongcheng.ui.activity.project.VideoPlayActivity;
import com.lanlador.gongcheng.ui.dialog.SavePicDialog;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * Use the {@link BigPicRectifyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BigPicRectifyFragment extends Fragment {



    private static final String ARG_PARAM1 = "param1";

    /**
     * URL of the page, read from the arguments in onCreate; it stays null if the fragment has no
     * arguments.
     */
    private String mParam1;

    public BigPicRectifyFragment() {
        // Required empty public constructor
    }

    /**
     * The URL is stored in the arguments Bundle rather than in a field, so onCreate can read it
     * back when the fragment is re-created.
     */
    public static BigPicRectifyFragment newInstance(String param1) {
        BigPicRectifyFragment fragment = new BigPicRectifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_big_pic_rectify, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ImageView imgVideo = (ImageView) view.findViewById(R.id.img_video);
        PhotoView pvImg = (PhotoView) view.findViewById(R.id.pv_img);
        ImageView imgStart = (ImageView) view.findViewById(R.id.img_start);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_img);
        // The match is a plain substring test on "mp4" or "MP4" anywhere in the URL: "a/b.MP4"
        // counts as a video, "a/b.Mp4" does not, and neither does a null URL.
        if (mParam1 != null && (mParam1.contains("mp4") || mParam1.contains("MP4"))) {
            imgStart.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(mParam1).into(imgVideo);
            layout.setVisibility(View.VISIBLE);
            pvImg.setVisibility(View.GONE);

        } else {
            layout.setVisibility(View.GONE);
            pvImg.setVisibility(View.VISIBLE);
            imgStart.setVisibility(View.GONE);
            // centerInside scales the picture down to fit the view without cropping it.
            Glide.with(getContext()).setDefaultRequestOptions(new RequestOptions().centerInside()).load(mParam1).into(pvImg);

        }
        // The play button is visible only in the video branch above, and the click re-checks the
        // URL before starting playback.
        imgStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mParam1 != null && (mParam1.contains("mp4") || mParam1.contains("MP4"))) {
                    VideoPlayActivity.start(getContext(), mParam1);
                }
            }
        });
        layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The dialog gets an empty string where BigPicVideoFragment passes its mode.
                SavePicDialog dialog = new SavePicDialog(getContext(), "", new SavePicDialog.ButtonClickCallback() {
                    @Override
                    public void del() {

                    }

                    @Override
                    public void clickConfirm() {
                        // getContext() is read when confirm is tapped, and the same context owns
                        // the progress dialog and sends the scan broadcast.
                        downMp4(mParam1, getContext());
                    }
                });
                dialog.show();
                return true;
            }
        });
        pvImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                SavePicDialog dialog = new SavePicDialog(getContext(), "", new SavePicDialog.ButtonClickCallback() {
                    @Override
                    public void del() {

                    }

                    @Override
                    public void clickConfirm() {
                        // SavePicEvent carries no URL or bitmap, so the subscriber must find the
                        // picture to save by other means.
                        EventBus.getDefault().post(new SavePicEvent());
                    }
                });
                dialog.show();
                return true;
            }
        });
    }

    /**
     * Runs the network read off the UI thread; the dialog is dismissed on success and after an
     * exception; a failure also shows a message.
     */
    private void downMp4(String url, Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置风格为长形
        progressDialog.setMessage("下载中...");
        // A touch outside the dialog does not close it; only success or failure in downMp4
        // dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = BigPicRectifyFragment.getFileFromServer(getContext(),url,progressDialog);
                    // getFileFromServer returns null when storage isn't mounted; that ends up in
                    // the catch, which closes the dialog and reports the failure.
                    Uri data = Uri.fromFile(file);
                    // The scan broadcast asks the media scanner to index the new file so that
                    // gallery apps can list it.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    ToastUtils.showShort("保存失败");
                }
            }
        }.start();
    }

    /**
     * Blocks on network and file I/O, so callers must run it off the UI thread. The ProgressDialog
     * receives the total size and the running byte count. When external storage is not mounted, it
     * returns null without opening a connection.
     */
    public static File getFileFromServer(Context context, String path, ProgressDialog pd) throws Exception {
            //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                URL url = new URL(path);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Only the connect wait is limited to 5000 ms. getContentLength returns -1 when
                // the server sends no length, and that -1 goes straight to setMax.
                conn.setConnectTimeout(5000);
                //获取到文件的大小
                pd.setMax(conn.getContentLength());
                InputStream is = conn.getInputStream();
                // The folder sits directly under the external storage root; mkdir creates only
                // this last level, and its result is ignored.
                String filePath = Environment.getExternalStorageDirectory().getPath() + "/lfmf";
                File file = new File(filePath);
                //如果目录不存在，那就建立这个目录
                if (!file.exists()) {
                    file.mkdir();
                }
                // The file name is fixed, so each download overwrites the previous one.
                File file1 = new File(file,"lfmf.mp4");
                FileOutputStream fileOutputStream = new FileOutputStream(file1);
                BufferedInputStream bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len ;
                int total=0;
                // Example: reads of 1024, 1024 and 300 bytes set progress to 1024, 2048 and then
                // 2348. The count is an int, like the content length.
                while((len =bis.read(buffer))!=-1){
                    fileOutputStream.write(buffer, 0, len);
                    total+=len;
                    //获取当前下载量
                    pd.setProgress(total);
                }
                fileOutputStream.close();
                bis.close();
                is.close();
                // The returned file is what downMp4 turns into a Uri for the scan broadcast.
                return file1;
            }
            else{
                return null;
            }


    }
}
