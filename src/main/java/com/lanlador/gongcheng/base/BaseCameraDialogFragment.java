/*
 * Gives dialog fragments a multi-picture picker: PhotoPicker is started with this fragment as the
 * result target and delivers to the subclass's cameraCallBack.
 */
package com.lanlador.gongcheng.base;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Base of the dialog fragments that take photos or pick several pictures: the picked ones arrive
 * in cameraCallBack.
 */
public abstract class BaseCameraDialogFragment extends BaseDialogFragment {

    protected void openPickMoreImageDialog() {
        PhotoPicker.show(requireContext(), requireActivity(), this, 9, this::cameraCallBack);
    }

    protected abstract void cameraCallBack(List<LocalMedia> images);
}
