package com.lanlador.gongcheng.base;

/**
 * Contract for views that show loading state and messages.
 */
public interface IBaseView {

    /**
     * 显示等待提示语
     */
    void showLoading();

    /**
     * 取消等待提示语
     */
    void closeLoading();

    /**
     * 显示错误提示语
     *
     * @param errorMsg 错误提示语
     */
    void showToast(String errorMsg);
}
