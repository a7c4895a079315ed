/*
 * Turns any Throwable from a request pipeline into an ApiException that carries a numeric code and
 * a message, and shows a short toast for most outcomes. handleException checks the throwable's
 * type in a fixed order, and the first match wins. Retrofit HTTP errors keep their status code,
 * and ServerException keeps the server's code and message. JSON and parse failures, connection
 * failures and socket timeouts get the negative codes declared here, and anything else falls to
 * the unknown code. handleExceptionResponse wraps the same code and message in an HttpResponse, so
 * a failure can be handled like a normal response.
 */
package com.lanlador.gongcheng.network.exception;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.lanlador.gongcheng.common.AppManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.utils.LogUtils;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {

    /**
     * 对应HTTP的状态码
     */
    public static final int SUCCESS = 200;
    public static final int PARAMETER_REEOR = 400;
    public static final int TOKEN_REEOR = 401;
    public static final int FORBIDEN = 302;

    /**
     * 未知错误
     */
    public static final int UN_KNOWN_ERROR = -10000;
    /**
     * 解析（服务器）数据错误
     */
    public static final int ANALYTIC_SERVER_DATA_ERROR = -10001;
    /**
     * 解析（客户端）数据错误
     */
    public static final int ANALYTIC_CLIENT_DATA_ERROR = -10002;
    /**
     * 连接（网络）错误
     */
    public static final int CONNECT_ERROR = -10003;
    /**
     * 连接（网络）超时
     */
    public static final int TIME_OUT_ERROR = -10004;

    /**
     * 将异常转为自定义响应
     * @param throwable 异常
     */
    public static <T> HttpResponse<T> handleExceptionResponse(Throwable throwable) {
        // Only the code and message are copied, and no data is set here, so callers must check the
        // code before reading a payload.
        HttpResponse<T> catchReponse = new HttpResponse<>();
        ApiException exception = handleException(throwable);
        catchReponse.setCode(exception.getCode());
        catchReponse.setMessage(exception.getMsg());
        return catchReponse;
    }

    /**
     * 将异常转为自定义异常
     *
     * @param throwable 异常
     * @return 自定义异常
     */
    public static ApiException handleException(Throwable throwable) {

        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // The HTTP status becomes the ApiException code unchanged: a 500 response yields code
            // 500 and the fixed server toast, while a status not listed below, such as 404, is
            // returned with no toast.
            ApiException apiException = new ApiException(throwable, httpException.code());
            if(apiException.getCode() == 403) {
                ToastUtils.showShort("无权操作");
            } else if (apiException.getCode() == 500) {
                ToastUtils.showShort("服务器错误");
            } else if(apiException.getCode() == 302) {
                // For 302 and 501 the toast shows whatever message the ApiException already holds,
                // not a fixed text.
                ToastUtils.showShort(apiException.getMsg());
            } else if(apiException.getCode() == 401){
                ToastUtils.showShort("重复登录");
            } else if (apiException.getCode() == 501) {
                ToastUtils.showShort(apiException.getMsg());
            } else if (apiException.getCode() == 502) {
                ToastUtils.showShort("服务异常");
            }
            return apiException;
        } else if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            LogUtils.e("error = "+serverException.getMsg());
            ApiException exception = new ApiException(serverException.getCode(), serverException.getMsg());
            // Server code 203 is treated as an expired token: every open activity is finished and
            // the login route is opened through ARouter, with no toast. Every other server code
            // toasts the server's message.
            if(exception.getCode() == 203) {//token过期
                AppManager.getAppManager().finishAllActivity();
                ARouter.getInstance().build("/user/login_page").navigation();
            }else{
                ToastUtils.showShort(exception.getMsg());
            }
            return exception;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException
                || throwable instanceof MalformedJsonException) {
            // Gson, org.json and java.text parse failures all share ANALYTIC_SERVER_DATA_ERROR
            // (-10001), so callers cannot tell them apart by code.
            ApiException exception = new ApiException(throwable, ANALYTIC_SERVER_DATA_ERROR);
            // The toast and the returned exception both carry "数据解析失败".
            exception.setMsg("数据解析失败");
            ToastUtils.showShort(exception.getMsg());
            return exception;
        } else if (throwable instanceof ConnectException
                || throwable instanceof UnknownHostException) {
            // A refused connection and a failed host lookup both map to CONNECT_ERROR (-10003)
            // with the same network message.
            ApiException exception = new ApiException(throwable, CONNECT_ERROR);
            exception.setMsg("连接服务器失败，请检查您的网络");
            ToastUtils.showShort(exception.getMsg());
            return exception;
        } else if (throwable instanceof SocketTimeoutException) {
            ApiException exception = new ApiException(throwable, TIME_OUT_ERROR);
            exception.setMsg("连接服务器超时，请检查您的网络");
            ToastUtils.showShort(exception.getMsg());
            return exception;
        } else {
            // Anything not matched above ends here as UN_KNOWN_ERROR (-10000). The original
            // message is only written to the log, and the returned message is replaced by a fixed
            // retry text.
            ApiException exception = new ApiException(throwable, UN_KNOWN_ERROR);
            Log.i("huoying","throw:"+throwable.getMessage());
            exception.setMsg("未知错误，请重试");
            ToastUtils.showShort(exception.getMsg());
            return exception;
        }
    }
}
