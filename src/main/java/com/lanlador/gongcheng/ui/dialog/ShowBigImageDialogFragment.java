/*
 * Shows a full-screen, swipeable viewer over a list of image URLs, starting at a chosen index and
 * keeping a "current/total" counter in the header. The factory methods pack the list, the start
 * index and optional email settings into arguments, and onCreate unpacks them into fields before
 * onCreateView builds the views, so initView depends on that order. When email is set, a
 * right-hand icon opens a send dialog. The content entered there goes to one of three view-model
 * requests, chosen by isAppendix and standard. The pager adapter reports dismiss and save requests
 * back here. A save asks for confirmation in a bottom sheet, downloads the image into DCIM and
 * asks the media scanner to index it.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.utils.DownloadUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.user.LoginActivityViewModel;

import java.io.File;
import java.util.ArrayList;

public class ShowBigImageDialogFragment extends DialogFragment {

    private ViewPager mBannerVp;
    private ArrayList<String> mImgs;
    /**
     * Zero-based index of the page shown first; it also sets the initial header text.
     */
    private int currentPosition = 0;
    private ImagePagerAdapter mImagePagerAdapter;
    TextView tittle;
    private ImageView imgRight;
    /**
     * email decides whether the send icon is visible; standard and isAppendix pick which email
     * request is made.
     */
    private boolean email, standard;
    private boolean isAppendix;
    private String url,projectId;
    /**
     * Created with new rather than through a ViewModelProvider, so it belongs to this fragment
     * instance and is not kept across configuration changes.
     */
    private LoginActivityViewModel viewModel = new LoginActivityViewModel();
    /**
     * File address sent with every email request; it is separate from the per-image URL that the
     * adapter passes to save.
     */
    private String download_url;

    /**
     * 创建实例
     *
     * @param imageUrls 图片url集合
     * @param position  第一次显示图片的位置
     * @return ShowBigImageDialogFragment
     */

    public static ShowBigImageDialogFragment newInstance(ArrayList<String> imageUrls, int position) {
        // Leaves every flag unset, so onCreate reads email as false and the send icon stays
        // hidden.
        ShowBigImageDialogFragment fragment = new ShowBigImageDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("imgs", imageUrls);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isAppendix is not stored here and reads as false in onCreate, so a send goes to
     * sendStandardEmail or sendXunJianEmail depending on standard.
     */
    public static ShowBigImageDialogFragment newInstance(ArrayList<String> imageUrls, int position, boolean email, String url, String projectId, boolean standard, String download_url) {
        ShowBigImageDialogFragment fragment = new ShowBigImageDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("imgs", imageUrls);
        args.putInt("position", position);
        args.putBoolean("email", email);
        args.putString("url", url);
        args.putString("project_id", projectId);
        args.putBoolean("standard", standard);
        args.putString("download_url", download_url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No project_id or standard is stored, so onCreate reads projectId as null and standard as
     * false; with isAppendix true a send uses sendAccessoryEmail.
     */
    public static ShowBigImageDialogFragment newInstance(ArrayList<String> imageUrls, int position, boolean email, String url, boolean isAppendix, String download_url) {
        ShowBigImageDialogFragment fragment = new ShowBigImageDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("imgs", imageUrls);
        args.putInt("position", position);
        args.putBoolean("email", email);
        args.putString("url", url);
        args.putBoolean("isAppendix", isAppendix);
        args.putString("download_url", download_url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mImgs stays null and currentPosition stays 0; the header code checks
        // for null, but the adapter still receives the null list.
        if (getArguments() != null) {
            mImgs = getArguments().getStringArrayList("imgs");
            // getInt without a default returns 0 when the key is absent.
            currentPosition = getArguments().getInt("position");
            email = getArguments().getBoolean("email", false);
            standard = getArguments().getBoolean("standard", false);
            isAppendix = getArguments().getBoolean("isAppendix", false);
            url = getArguments().getString("url");
            projectId=getArguments().getString("project_id");
            download_url = getArguments().getString("download_url");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ARGB black at alpha 0xcc (204 of 255), so the screen behind shows dimly through the
        // viewer.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xcc000000));
        // Stretches the dialog window over the whole screen so the pager fills it.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_show_image, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tittle = (TextView) view.findViewById(R.id.tittle);
        imgRight = view.findViewById(R.id.img_right);
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener below is set either way, but a GONE view cannot be tapped, so sending is
        // only reachable when email is true.
        if (email) {
            imgRight.setVisibility(View.VISIBLE);
        } else {
            imgRight.setVisibility(View.GONE);
        }
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendEmail_Dialog sendEmail_dialog = new SendEmail_Dialog(getContext());
                sendEmail_dialog.setTitle("文件发送");
                sendEmail_dialog.setCallBack(new SendEmail_Dialog.CallBack() {
                    @Override
                    public void callBack(String content) {
                        // isAppendix is checked first, so it wins over standard when both are
                        // true.
                        if (isAppendix) {
                            // Observing with this fragment as lifecycle owner stops the toast
                            // callback once the fragment is destroyed.
                            viewModel.sendAccessoryEmail(content, download_url).observe(ShowBigImageDialogFragment.this, new Observer<HttpResponse<Object>>() {
                                @Override
                                public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                    ToastUtils.showShort(objectHttpResponse.getInfo());
                                }
                            });
                        } else {
                            if (standard) {
                                viewModel.sendStandardEmail(content, download_url, "standard_file", "picture").observe(ShowBigImageDialogFragment.this, new Observer<HttpResponse<Object>>() {
                                    @Override
                                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                        ToastUtils.showShort(objectHttpResponse.getInfo());
                                    }
                                });
                            }else {
                                viewModel.sendXunJianEmail(content, download_url, projectId, "category_file", "").observe(ShowBigImageDialogFragment.this, new Observer<HttpResponse<Object>>() {
                                    @Override
                                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                        ToastUtils.showShort(objectHttpResponse.getInfo());
                                    }
                                });
                            }
                        }

                    }
                });
                sendEmail_dialog.show();
            }
        });
        // Binding is split: the header is set here from currentPosition, and the page listener
        // added last keeps it current afterwards.
        mBannerVp = (ViewPager) view.findViewById(R.id.banner_vp);
        if (mImgs != null) {
            // For example, currentPosition 2 with 5 images shows "3/5".
            tittle.setText((currentPosition + 1) + "/" + mImgs.size());
        }

        mImagePagerAdapter = new ImagePagerAdapter(mImgs);
        mImagePagerAdapter.setOnDismissListener(new ImagePagerAdapter.OnDismissListener() {
            @Override
            public void dismiss() {
                getDialog().dismiss();
            }

            @Override
            public void save(String download_url) {
                // The path is built when save is requested, as DCIM/<current millis>.jpg, so
                // repeated saves get distinct names.
                final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
                        + "/" + System.currentTimeMillis() + ".jpg";
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                View dialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_download_pic, null);

                dialog.findViewById(R.id.save).setOnClickListener(v -> {
                    // The download runs asynchronously; the sheet is dismissed straight after
                    // starting it, without waiting for the result.
                    DownloadUtil.download(download_url, path, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String s) {
                            // Posting through tittle's handler runs the toast and the broadcast on
                            // the UI thread, whatever thread the download callback arrives on.
                            tittle.post(() -> {
                                ToastUtils.showShort("下载成功");
                                //发送广播通知系统更新
                                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                // Scanning the new file makes it appear in gallery apps.
                                scannerIntent.setData(Uri.fromFile(new File(s)));
                                getContext().sendBroadcast(scannerIntent);
                            });

                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed(String s) {

                        }
                    });
                    bottomSheetDialog.dismiss();
                });
                dialog.findViewById(R.id.cancel).setOnClickListener(v -> {
                    bottomSheetDialog.dismiss();
                });
                bottomSheetDialog.setContentView(dialog);
                bottomSheetDialog.show();
            }
        });
        mBannerVp.setAdapter(mImagePagerAdapter);
        // Must follow setAdapter so that the index refers to an existing page.
        mBannerVp.setCurrentItem(currentPosition);
        mBannerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mImgs != null) {
                    // Evaluation runs left to right, so position + 1 is added before
                    // concatenation: position 0 of 5 images gives "1/5".
                    tittle.setText(position + 1 + "/" + mImgs.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
