/*
 * Opens the QR confirmation screen with a scanned token under Robolectric, taps its OK button, and
 * checks two things: the token is sent to reform/loginWithCode, and the screen then finishes.
 */
package com.lanlador.gongcheng.ui.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Confirming a login on another device with a scanned QR code. */
@RunWith(RobolectricTestRunner.class)
public class QrLoginTest {

    @Test
    public void confirmingSendsTheScannedTokenAndCloses() {
        TestApp.backend(TestApp.sample("{\"reform/loginWithCode\":{\"info\":\"登录成功\"}}"));
        // The scanned text reaches the activity through the qrresultstr extra, so renaming that
        // key breaks this test.
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), QeResultActivity.class).putExtra("qrresultstr", "qr-token-123");
        QeResultActivity confirm = Robolectric.buildActivity(QeResultActivity.class, scanned).setup().get();
        assertTrue(TestApp.texts(confirm.getWindow().getDecorView()).contains("确认登录"));

        confirm.findViewById(R.id.ok).performClick();

        // The request body is read as JSON, and its code_token must equal the scanned extra
        // unchanged.
        assertEquals("qr-token-123", TestApp.await("reform/loginWithCode").json().get("code_token").getAsString());
        assertTrue(confirm.isFinishing());
    }
}
