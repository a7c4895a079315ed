/*
 * Shows a bottom-anchored dialog for editing one text field, with the title and hint picked by
 * type and the field prefilled with content. Besides typing, the user can hold tv_an to dictate
 * through an iFlytek SpeechRecognizer. Pressing calls down() and starts listening, each recognized
 * piece is appended to the field, and releasing stops listening and calls up(). Save trims the
 * text, hands it to clickConfirm, hides the keyboard and closes. Both close controls only dismiss,
 * and the dialog cannot be cancelled by back or an outside touch.
 */
package com.lanlador.gongcheng.ui.activity.reform.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.AudioUtils

/**
 * type chooses labels only, and content is used only to prefill the field.
 */
class ProblemDescDialog @JvmOverloads constructor(context: Context, val type: Int, private var content: String, private val buttonClickCallback: ButtonClickCallback? = null)
    : Dialog(context, R.style.CustomDialogStyle) {

    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rectify_problem_desc)
        // Not cancelable, so the user must leave through save or one of the close controls.
        setCancelable(false)
        initView()
    }

    private fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val etInput = findViewById<EditText>(R.id.et_input)
        val tvAn = findViewById<TextView>(R.id.tv_an)

        // 创建SpeechRecognizer对象
        val mIat = SpeechRecognizer.createRecognizer(context, InitListener { })

        mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null)
        mIat.setParameter(SpeechConstant.SUBJECT, null)

        // Results arrive as JSON strings, which onResult passes to AudioUtils.parseIatResult to
        // get plain text.
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json")

        // 设置语音引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
        // Mandarin accent together with zh_cn sets up dictation of spoken Chinese.
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin")
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "3300")
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入
        mIat.setParameter(SpeechConstant.VAD_EOS, "3300")
        // 设置标点符号
        mIat.setParameter(SpeechConstant.ASR_PTT, "1")

        // There is no else branch, so a type outside 1 to 5 leaves whatever title and hint the
        // layout declares.
        when (type) {
            1 -> {
                tvTitle.text = "问题描述:"
                etInput.hint = "请输入问题描述"
            }
            2 -> {
                tvTitle.text = "整改方案:"
                etInput.hint = "请输入整改方案或建议"
            }
            3 -> {
                tvTitle.text = "日志内容:"
                etInput.hint = "请输入日志内容"
            }
            4 -> {
                tvTitle.text = "评分要求:"
                etInput.hint = "请输入评分要求"
            }
            5 -> {
                tvTitle.text = "评分说明:"
                etInput.hint = "请输入评分说明"
            }
        }

        // Prefilled text is placed after the hint is set; a non-empty content hides the hint.
        etInput.setText(content)

        tvAn.setOnLongClickListener {
            // 消费长按事件
            return@setOnLongClickListener true
        }

        // Returning true for every event keeps the whole gesture on this view, so the ACTION_UP
        // that stops listening reaches it.
        tvAn.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN ->{
                    buttonClickCallback?.down()
                    // Each press starts a new session with a new listener, which appends into the
                    // same EditText.
                    mIat.startListening(object : RecognizerListener {
                        override fun onResult(recognizerResult: RecognizerResult, b: Boolean) {

                            // Each result is appended to the input text, so text typed earlier and
                            // earlier result pieces are kept.
                            val clientResult = AudioUtils.parseIatResult(recognizerResult.resultString)
                            etInput.append(clientResult)
                        }

                        override fun onBeginOfSpeech() {

                        }

                        override fun onEndOfSpeech() {

                        }

                        override fun onError(speechError: SpeechError?) {

                        }

                        override fun onEvent(i: Int, i1: Int, i2: Int, bundle: Bundle?) {

                        }

                        override fun onVolumeChanged(v: Int, bytes: ByteArray?) {

                        }
                    })
                }
                // Listening is stopped before up() is reported, so the caller learns of the
                // release only after recording has ended.
                MotionEvent.ACTION_UP -> {
                    mIat.stopListening()
                    buttonClickCallback?.up()
                }
            }
            return@setOnTouchListener true
        }

        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // The value is trimmed, so an input of only spaces reaches clickConfirm as an empty
            // string.
            val toString = etInput.text.toString().trim()
            buttonClickCallback?.clickConfirm(toString)
            // The keyboard is hidden before dismiss, while etInput still belongs to a shown window
            // and has a valid token.
            hideSoftKeyBoard(etInput)
            dismiss()
        }
    }

    //关闭键盘
    fun hideSoftKeyBoard(view: View) {
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves a keyboard that the user explicitly forced open in place.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * clickConfirm fires only from save, while down and up bracket each press-and-hold on the
     * voice button.
     */
    interface ButtonClickCallback {
        fun clickConfirm(content: String)
        fun down()
        fun up()
    }
}
