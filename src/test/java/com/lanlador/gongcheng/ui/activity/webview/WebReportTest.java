/*
 * Walks a work-order report from its web page through e-mail and the signing flow, with canned
 * backend replies and a signed-in user. openReport seeds the replies, signs in a user who has an
 * e-mail and a signature picture, and opens the page by its route as the preview button does. It
 * then waits for the page's sign-version request. Activities started for a result are built by
 * hand from the captured intent, and their result is fed back with receiveResult. The web steps
 * are driven by calling the page's script interface or its WebViewClient directly.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.SignPicActivity;
import com.lanlador.gongcheng.ui.sign.AddSignPersonActivity;
import com.lanlador.gongcheng.ui.sign.ReportDetailsActivity;
import com.lanlador.gongcheng.ui.sign.SettingSignInfoActivity;
import com.lanlador.gongcheng.ui.sign.SignSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** A work-order report on the web page: its e-mail, and signing it from the signatories to the signed report. */
@RunWith(RobolectricTestRunner.class)
public class WebReportTest {

    /**
     * The report address the page loads and passes on to the e-mail and signing requests.
     */
    static final String REPORT = "http://127.0.0.1/files/report.pdf";

    /** The report page as the hub's preview button opens it. */
    static WebViewActivity openReport(String responses) {
        TestApp.backend(TestApp.sample(responses));
        // The sign_pic set here is what the face result later sends as the signature.
        TestApp.signIn("{\"token\":\"tk1\",\"username\":\"张三\",\"email\":\"zhang@example.com\",\"sign_pic\":\"http://127.0.0.1/files/sign.png\"}");
        // The route's project_id p1 and type check are what the e-mail request echoes.
        ARouter.getInstance().build("/lanlador/webview").withString("url", REPORT).withString("project_id", "p1")
                .withString("title", "验收报告").withString("type", "check").withInt("from_type", 2).withString("from", "preBtn").navigation();
        WebViewActivity report = TestApp.startNext(WebViewActivity.class);
        // The page asks for the sign version when it opens, so waiting for that request means the
        // page has started.
        TestApp.await("reform/getSignVersion");
        return report;
    }

    @Test
    public void theReportIsEmailedToTheAddressGiven() {
        WebViewActivity report = openReport("{\"user/support\":{\"data\":{\"enable_qr\":false}}}");
        // The page loads the route's url into its web view.
        assertEquals(REPORT, shadowOf((WebView) report.findViewById(R.id.web)).getLastLoadedUrl());

        report.findViewById(R.id.right_image).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.email_txt)).setText("li@example.com");
        dialog.findViewById(R.id.send).performClick();
        // The e-mail request joins the typed address with the route's report address, project and
        // type.
        JsonObject mail = TestApp.await("reform/sendXunJianEmail").json();
        assertEquals("li@example.com", mail.get("recv_addr").getAsString());
        assertEquals(REPORT, mail.get("file_url").getAsString());
        assertEquals("p1", mail.get("project_id").getAsString());
        assertEquals("check", mail.get("type").getAsString());
    }

    @Test
    public void theSignatoriesSetOnTheReportOpenItsSigningPage() {
        WebViewActivity report = openReport("{\"user/support\":{\"data\":{\"enable_qr\":false}},\"reform/getSignVersion\":{\"data\":{\"version\":1}},"
                + "\"reform/getSignatureInfo\":{\"data\":{\"report_name\":\"验收报告\",\"end_days\":3,\"end_time\":0,\"signatory\":[{\"name\":\"投资方\",\"data\":[]}]}},"
                + "\"reform/getSignStatus\":{\"data\":{\"is_finished\":0,\"token\":\"tok\",\"name\":\"李四\",\"mobile\":\"13900000000\",\"file_url\":\"" + REPORT + "\"}}}");
        // The pen icon asks for confirmation first; tv_right in that dialog goes on to the
        // signatory settings.
        report.findViewById(R.id.img_write).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        SettingSignInfoActivity signatories = TestApp.startNext(SettingSignInfoActivity.class);
        TestApp.await("reform/getSignatureInfo");

        ((RecyclerView) signatories.findViewById(R.id.rcy)).getChildAt(0).performClick();
        // Clicking the only signatory group starts the person form for a result, which is captured
        // here.
        ShadowActivity.IntentForResult asked = shadowOf(signatories).getNextStartedActivityForResult();
        // Robolectric does not run the started activity, so the test builds it from the captured
        // intent and hands its result back with receiveResult.
        Activity person = Robolectric.buildActivity(AddSignPersonActivity.class, asked.intent).setup().get();
        ((EditText) person.findViewById(R.id.et_name)).setText("李四");
        ((EditText) person.findViewById(R.id.et_phone)).setText("13900000000");
        person.findViewById(R.id.txt_right).performClick();
        shadowOf(signatories).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(person).getResultIntent());
        signatories.findViewById(R.id.txt_right).performClick();

        // The submitted list puts the new person first under the group's data, with end_days 3
        // carried over from getSignatureInfo.
        JsonObject sent = TestApp.await("reform/submitSignInfo").json();
        JsonObject signer = sent.getAsJsonArray("signatory").get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("李四", signer.get("username").getAsString());
        assertEquals("13900000000", signer.get("mobile").getAsString());
        assertEquals(3, sent.get("end_days").getAsInt());
        // After the submit, the sign status reply's token and file_url open the signing page.
        TestApp.await("reform/getSignStatus");
        ReportDetailsWebActivity signing = TestApp.startNext(ReportDetailsWebActivity.class);
        assertEquals("tok", signing.getIntent().getStringExtra("token"));
        assertEquals(REPORT, shadowOf((WebView) signing.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** A signature photo whose preview is left with back is not filed as the signature. */
    @Test
    public void aSignaturePhotoLeftUnconfirmedIsNotFiled() throws Exception {
        WebViewActivity report = openReport("{\"user/support\":{\"data\":{\"enable_qr\":false}},\"reform/getSignVersion\":{\"data\":{\"version\":1}}}");
        report.findViewById(R.id.img_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // The picked photo is uploaded first, and only after that is the preview started for a
        // result.
        TestApp.pickFromAlbum(report);
        TestApp.await("user/upLoad");

        ShadowActivity.IntentForResult asked = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(SignPicActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity preview = Robolectric.buildActivity(SignPicActivity.class, asked.intent).setup().get();
        // The preview is left with iv_back instead of being confirmed, and its result code and
        // intent are passed back unchanged.
        preview.findViewById(R.id.iv_back).performClick();
        shadowOf(report).receiveResult(asked.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        TestApp.idleFor(300);
        // No signature request is made, and the report page stays open.
        assertNull(TestApp.lastRequest("user/signature"));
        assertFalse(report.isFinishing());
    }

    @Test
    public void aVerifiedSignatureEndsOnTheSignedReport() {
        // The status reply is unfinished but verified, with a far end_time. The later replies
        // serve the file to sign, the face check address and the finished details with one signed
        // signatory.
        TestApp.backend(TestApp.sample("{\"reform/getSignStatus\":{\"data\":{\"is_finished\":0,\"verify_status\":1,\"end_time\":2000000000,\"token\":\"tok\"}},"
                + "\"project/getPreviewReportFile\":{\"data\":{\"file_url\":\"http://127.0.0.1/files/to_sign.pdf\"}},"
                + "\"reform/getAuthFace\":{\"data\":\"http://127.0.0.1/face\"},"
                + "\"reform/getReportDetails\":{\"data\":{\"report_name\":\"验收报告\",\"end_time\":\"2000000000\",\"signatory\":["
                + "{\"name\":\"投资方\",\"username\":\"李四\",\"mobile\":\"13900000000\",\"is_finished\":1,\"sign_time\":1714521600}]}}}"));
        TestApp.signIn("{\"token\":\"tk1\",\"username\":\"李四\",\"sign_pic\":\"http://127.0.0.1/files/sign.png\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportDetailsWebActivity.class)
                .putExtra("token", "tok").putExtra("fileUrl", REPORT).putExtra("check_type", "2").putExtra("item_id", "0").putExtra("show_id", "p1");
        ReportDetailsWebActivity page = Robolectric.buildActivity(ReportDetailsWebActivity.class, intent).setup().get();
        // Next, the test calls the script interface the page registers as js_android, as the
        // page's script would, to start certification.
        TestApp.await("reform/getSignStatus");

        ((ReportDetailsWebActivity.DemoJavaScriptInterface) shadowOf((WebView) page.findViewById(R.id.webview))
                .getJavascriptInterface("js_android")).toCertification();
        TestApp.await("project/getPreviewReportFile");
        SignReportWebActivity toSign = TestApp.startNext(SignReportWebActivity.class);
        toSign.findViewById(R.id.tv_sign).performClick();
        assertEquals("tok", TestApp.await("reform/getAuthFace").json().get("token").getAsString());
        SignAuthWebActivity face = TestApp.startNext(SignAuthWebActivity.class);
        WebView faceWeb = face.findViewById(R.id.webView);
        // onPageFinished is called with the app's sign callback URL, carrying code 0 and orderNo
        // o1, as the face check page would finish.
        shadowOf(faceWeb).getWebViewClient().onPageFinished(faceWeb, "lanlador://gongcheng/sign?code=0&orderNo=o1&h5faceId=f1&newSignature=s1&liveRate=90");
        TestApp.startNext(SignSuccessActivity.class);

        JsonObject result = TestApp.await("reform/faceResult").json();
        // The face result sends the signed-in user's sign_pic together with the orderNo from the
        // callback URL.
        assertEquals("http://127.0.0.1/files/sign.png", result.get("sign_pic").getAsString());
        assertEquals("o1", result.get("orderNo").getAsString());
        // The signed details open after a delay, so the main looper is advanced two seconds before
        // the next activity is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ReportDetailsActivity signed = TestApp.startNext(ReportDetailsActivity.class);
        TestApp.await("reform/getReportDetails");
        List<String> shown = TestApp.texts(signed.findViewById(R.id.rcy));
        // The signer's line joins name and mobile, and the last text shown is the signing status.
        assertTrue(shown.toString(), shown.contains("李四 | 13900000000") && shown.get(shown.size() - 1).startsWith("已签署"));
    }
}
