/*
 * Dialog that picks any file, turns the chosen Uri into a file path, shows the file's name and, on
 * Upload, sends it through ProjectSourceFragmentViewModel. filePath is the only state the picker
 * callback and upload() share, so Upload refuses until a pick has produced a path. When the upload
 * LiveData emits, the listener is told and the dialog dismisses.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.ProjectSourceFragmentViewModel;

import java.io.File;

/**
 * 上传工程资料: picks one file from the device and uploads it as engineering data of the current
 * door way (project id from LocalSimpleCache, item 0), then tells the listener so the list
 * reloads.
 */
public class UploadProjectSourceFragment extends DialogFragment {

    private ProjectSourceFragmentViewModel viewModel;
    private OnFileUpdateListener listener;
    private TextView tvFileName;
    private String filePath;

    /**
     * Registered as a field initializer because the activity-result API requires registration
     * before the fragment is created; the callback gets null when the picker closes without a
     * choice.
     */
    private final ActivityResultLauncher<String> pickFile =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onFilePicked);

    public UploadProjectSourceFragment() {
        super();
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogRadius);
    }

    public void setOnFileUpdateListener(OnFileUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Screen width minus 90dp. For example, on a 1080px-wide screen where 90dp converts to
        // 270px, the dialog is 810px wide; the height wraps the content.
        int width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dipTopx(getContext(), 90);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_upload_project_source, container, false);
        // Scoped to this fragment, so each dialog instance gets its own view model.
        viewModel = ViewModelProviders.of(this).get(ProjectSourceFragmentViewModel.class);
        tvFileName = view.findViewById(R.id.tv_file_name);
        view.findViewById(R.id.tv_select).setOnClickListener(v -> pickFile.launch("*/*"));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_upload).setOnClickListener(v -> upload());
        return view;
    }

    private void onFilePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // Overwritten even when the conversion fails, so an earlier pick stops counting and
        // upload() shows its prompt.
        filePath = FileUtil.uriToFileApiQ(getContext(), uri);
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("文件读取失败");
            return;
        }
        tvFileName.setText(new File(filePath).getName());
    }

    private void upload() {
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("请先选择文件");
            return;
        }
        // The door-way id is read at upload time, not when the dialog opened, and "0" is passed as
        // the item.
        String projectId = LocalSimpleCache.getInstance().getDoorWayId();
        viewModel.uploadFile(projectId, "0", filePath).observe(this, s -> {
            // The view model hands back the server's data on success and the error text on
            // failure; either way the list is reloaded and the dialog closes.
            if (listener != null) {
                listener.onUpdate();
            }
            dismiss();
        });
    }

    public interface OnFileUpdateListener {
        void onUpdate();
    }
}
