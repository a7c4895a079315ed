/*
 * Shows the privacy agreement text with 《隐私政策》 colored orange and tappable to open the privacy
 * policy web page. Agreeing records consent in MMKV, closes the dialog and calls onAgree.
 * Disagreeing only calls onFinish and leaves the dialog open. Both buttons use the callback from
 * setOnFinish without a null check, so it has to be set before the user can tap.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.webview.PrivacyWebActivity;
import com.tencent.mmkv.MMKV;

public class LoginAgreementDialog extends CenterDialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.no_agree)
    TextView noAgree;

    private IsNoQuitDialog.OnFinish onFinish;

    private IsNoQuitDialog isNoQuitDialog;


    public LoginAgreementDialog(Context context) {
        super(context);
    }

    public IsNoQuitDialog getIsNoQuitDialog() {
        return isNoQuitDialog;
    }

    public void setOnFinish(IsNoQuitDialog.OnFinish onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public void onInit() {
        // Outside taps are ignored, so only the two buttons act on the dialog.
        setCanceledOnTouchOutside(false);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKV.defaultMMKV().encode("IS_Agree_LOGIN", true);
                dissmissAnimal();
                onFinish.onAgree();
            }
        });
        noAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinish.onFinish();

            }
        });
        String text = "我们十分重视您的个人信息和隐私保护为了更好的保障您的个人权益，请您仔细阅读《隐私政策》,对于您需要重点注意的内容，我们已经进行在协议中进行了重点标注，建议您在操作前仔细阅读。我们将在上述协议中向您重点说明下述内容：\n" +
                "1.本产品收集使用您个人信息的基本情况；\n" +
                "2.本产品调用您设备权限的情况 \n" +
                "3.您使用本产品时享有的权利及应当遵守的义务\n" +
                "4.我们将采用哪些技术保护您的个人信息；\n" +
                "5.您如何行使您的合法权益等内容 特别提示您：您应当在充分理解井同意上述所有文件后开始使用我们的产品和服务。您点击“我同意”即视为您已经阅读并接受上述所有文件。若点击“不同意”，您将无法使用我们的产品和服务，并会退出本App";

        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        ForegroundColorSpan yourSpan = new ForegroundColorSpan(Color.parseColor("#FD6835"));

                // 《隐私政策》 opens the privacy policy page
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        PrivacyWebActivity.startWeb(widget.getContext());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Removes the default link underline, so the link stands out only by its
                        // orange color.
                        ds.setUnderlineText(false);
                    }
                }, 37, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Offsets 37 to 43 (end exclusive) cover exactly the six characters 《隐私政策》, because 36
        // characters come before 《. Both spans share this range, so editing the text before that
        // point means moving both offsets.
        builder.setSpan(yourSpan, 37, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvContent.setText(builder);
        // LinkMovementMethod routes taps in the text to the ClickableSpan; without it the link
        // would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight otherwise drawn over the link while it is pressed.
        tvContent.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public int getViewID() {
        return R.layout.login_agreement_dialog;
    }
}
