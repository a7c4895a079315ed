/*
 * Provides the page fragment that BigPicActivity puts in its pager, one per URL. A URL containing
 * "mp4" or "MP4" shows a thumbnail with a play button; any other URL shows a zoomable PhotoView.
 * Long-pressing a video offers a download into the app's external cache folder, with progress and
 * a media-scan broadcast. Long-pressing a picture opens SavePicDialog: confirming fetches the
 * bitmap with Glide on a new thread and saves it through BitmapUtil, and deleting posts an
 * id-carrying event on LiveDataBus, which BigPicActivity observes in order to close. The mode
 * string and the id set by the factory decide which delete event is sent.
 */
package com.lanlador.gongcheng.ui.activity.bigpic;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.luck.picture.lib.photoview.PhotoView;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.DelPicEvent;
import com.lanlador.gongcheng.ui.activity.doorWay.PicUploadEvent;
import com.lanlador.gongcheng.ui.activity.project.VideoPlayActivity;
import com.lanlador.gongcheng.ui.dialog.SavePicDialog;
import com.lanlador.gongcheng.utils.BitmapUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Use the {@link BigPicVideoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BigPicVideoFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    /**
     * Mode string: "process" or "pic" selects which delete event is posted. onCreate replaces this
     * empty default with the argument, and Bundle.getString returns null when the key is absent.
     */
    private String isProcess = "";
    /**
     * Id carried by the delete events; it is 0 when the arguments have no "id".
     */
    private int id = 0;


    public BigPicVideoFragment() {
        // Required empty public constructor
    }

    /**
     * Puts only the URL in the arguments, so the fragment ends up with no mode and an id of 0.
     */
    public static BigPicVideoFragment newInstance(String url) {
        BigPicVideoFragment fragment = new BigPicVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores the mode and id for the delete action; BigPicActivity passes its from and id
     * extras here.
     */
    public static BigPicVideoFragment newInstance(String url,String process, int id) {
        BigPicVideoFragment fragment = new BigPicVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, url);
        args.putString("isProcess", process);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            isProcess = getArguments().getString("isProcess");
            id = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_big_pic_video, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ImageView imgVideo = (ImageView) view.findViewById(R.id.img_video);
        PhotoView pvImg = (PhotoView) view.findViewById(R.id.pv_img);
        ImageView imgStart = (ImageView) view.findViewById(R.id.img_start);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_img);
        // Same substring rule as the check below: "x.mp4" shows the thumbnail and play button,
        // "x.jpg" shows the PhotoView.
        if (mParam1 != null && (mParam1.contains("mp4") || mParam1.contains("MP4"))) {
            imgStart.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(mParam1).into(imgVideo);
            layout.setVisibility(View.VISIBLE);
            pvImg.setVisibility(View.GONE);

        } else {
            layout.setVisibility(View.GONE);
            pvImg.setVisibility(View.VISIBLE);
            imgStart.setVisibility(View.GONE);
            Glide.with(getContext()).load(mParam1).into(pvImg);

        }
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
                // The mode string is passed to the dialog as its second argument.
                SavePicDialog dialog = new SavePicDialog(getContext(), isProcess, new SavePicDialog.ButtonClickCallback() {
                    @Override
                    public void del() {

                    }

                    @Override
                    public void clickConfirm() {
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
                SavePicDialog dialog = new SavePicDialog(getContext(), isProcess, new SavePicDialog.ButtonClickCallback() {
                    @Override
                    public void del() {

                        // Example: "process" with id 7 posts DelPicEvent(7), and "pic" posts
                        // PicUploadEvent(7). Any other value posts nothing. BigPicActivity
                        // finishes when it observes either event.
                        if (isProcess.equals("process")){
                            LiveDataBus.get().post(DelPicEvent.class.getSimpleName(), new DelPicEvent(id));
                        }else if (isProcess.equals("pic")){
                            LiveDataBus.get().post(PicUploadEvent.class.getSimpleName(), new PicUploadEvent(id));
                        }
                    }

                    @Override
                    public void clickConfirm() {


                        new Thread(){//在子线程中下载图片，保存结果回到ui线程中提示
                            @Override
                            public void run() {
                                try {

                                    // get() blocks until Glide has loaded the image at a 1300 by
                                    // 1300 target size, which is why this runs on a new thread
                                    // rather than the UI thread.
                                    Bitmap bitmap = Glide.with(getContext()).asBitmap().load(mParam1).submit(1300,1300).get();
                                    // Creates a bitmap covering the full width and height of the
                                    // loaded one, and that bitmap is the one passed to
                                    // saveImageToGallery.
                                    Bitmap bitmaps = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                    boolean isSuccess = BitmapUtil.saveImageToGallery(getContext(), bitmaps);
                                    if (isSuccess){
                                        // Toasts are posted back through runOnUiThread;
                                        // getActivity() is read only after the save has finished.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.showShort("图片已保存到相册");
                                            }
                                        });
                                    }else{
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                ToastUtils.showShort("保存失败");
                                            }
                                        });


                                    }
                                } catch (Exception e) {
                                    // A load or save exception is only logged, and no message is
                                    // shown to the user.
                                    e.printStackTrace();
                                }

                            }
                        }.start();
                    }
                });
                dialog.show();
                return true;
            }
        });
    }

    /**
     * The progress dialog closes on success and after an exception; a failure also shows a message.
     */
    private void downMp4(String url, Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置风格为长形
        progressDialog.setMessage("下载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    // When storage is not mounted, a null file reaches Uri.fromFile, and the catch
                    // below handles the resulting exception.
                    File file = getFileFromServer(getContext(),url,progressDialog);
                    Uri data = Uri.fromFile(file);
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
     * Works like the static helper in BigPicRectifyFragment, except that the folder is created
     * under the app's external cache directory instead of the storage root.
     */
    public static File getFileFromServer(Context context,String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength());
            InputStream is = conn.getInputStream();
            String filePath = context.getExternalCacheDir().getPath() + "/lfmf";
            File file = new File(filePath);
            //如果目录不存在，那就建立这个目录
            if (!file.exists()) {
                file.mkdir();
            }
            // The file name is fixed, so each video download replaces the last one in this cache
            // folder.
            File file1 = new File(file,"lfmf.mp4");
            FileOutputStream fileOutputStream = new FileOutputStream(file1);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len ;
            int total=0;
            // Progress is the running byte total: 1024-byte reads followed by a 100-byte read give
            // 1024, 2048 and then 2148.
            while((len =bis.read(buffer))!=-1){
                fileOutputStream.write(buffer, 0, len);
                total+=len;
                //获取当前下载量
                pd.setProgress(total);
            }
            fileOutputStream.close();
            bis.close();
            is.close();
            // The file is returned only after the loop reaches end of stream and the streams are
            // closed.
            return file1;
        }
        else{
            return null;
        }


    }

}
