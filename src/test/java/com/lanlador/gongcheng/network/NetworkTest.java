package com.lanlador.gongcheng.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.request.BaseUrlInterceptor;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.viewmodel.user.LoginActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;

import backend.BackendStandIn;
import backend.Part;

/** The network layer as the view models use it: an upload, and a server that can't be reached. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void anUploadGoesAsTheFilePartAndAnswersWithItsUrl() throws Exception {
        BackendStandIn backend = TestApp.backend("{}");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real JPEG is written to the cache folder so the upload has a file to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        LiveData<HttpResponse<UploadPicBean>> result = new BaseViewModel().upLoadPic(photo.getPath());
        // An empty forever observer keeps the LiveData active for the rest of the test.
        result.observeForever(r -> { });
        Part file = TestApp.await("user/upLoad").part("file");
        TestApp.waitUntil(() -> result.getValue() != null);

        assertEquals("image/jpeg", file.contentType);
        assertEquals(200, result.getValue().getCode());
        assertTrue(result.getValue().getData().getUrl().startsWith(backend.baseUrl() + "files/"));
    }

    @Test
    public void anUnreachableServerGivesTheMessageTheScreenShows() throws Exception {
        TestApp.backend("{}");
        int closedPort;
        // Port 0 lets the system pick a free port, and closing the socket at once leaves nothing
        // listening there, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        LocalSimpleCache.getInstance().setBaseUrl("http://127.0.0.1:" + closedPort + "/");
        // Cleared again after the base URL change, in the same order that TestApp.backend uses.
        BaseUrlInterceptor.BASE_URL = "";

        LiveData<HttpResponse<UserBean>> result = new LoginActivityViewModel().login("13800000000", "123456");
        result.observeForever(r -> { });
        TestApp.waitUntil(() -> result.getValue() != null);

        // The same message must arrive both as the result's info and as a toast.
        assertEquals(ExceptionEngine.CONNECT_ERROR, result.getValue().getCode());
        assertEquals("连接服务器失败，请检查您的网络", result.getValue().getInfo());
        assertEquals("连接服务器失败，请检查您的网络", ShadowToast.getTextOfLatestToast());
    }
}
