/*
 * Runs a full-screen CameraX screen that either takes one still photo or records a video made of
 * one or more segments that the user can pause and resume. initView reads the intent extras, wires
 * the buttons and calls start, which gets the camera provider asynchronously and then binds a
 * preview and image and video capture to the activity lifecycle for the current lens. A photo is
 * returned either as an activity result or as a KanChaPhotoEvent on LiveDataBus, and the activity
 * then finishes. Each recorded segment's path is collected in childVideoList; once recording has
 * fully stopped, several segments are joined first and the result goes to compressMp4, which shows
 * a dialog and runs CompressTask on a new thread. The flags videoStart and childVideoStart, with
 * countTime and countTime2, carry the recording state across pause, resume and the timer.
 */
package com.lanlador.gongcheng.ui.activity.reform

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.base.BaseActivity
import com.lanlador.gongcheng.common.LiveDataBus
import com.lanlador.gongcheng.common.event.KanChaPhotoEvent
import com.lanlador.gongcheng.utils.CameraUtil
import com.lanlador.gongcheng.utils.CameraXUtils
import com.lanlador.gongcheng.utils.FileUtil
import com.lanlador.gongcheng.utils.Mp4ParseUtil

import java.io.IOException
import java.io.Serializable

/**
 * Setup goes through the BaseActivity hooks overridden below, and camera binding begins in
 * initView.
 */
class CommonCameraActivity : BaseActivity() {


    private lateinit var previewView: PreviewView
    private lateinit var imgBtn: ImageView
    private var tvPicture: TextView? = null
    private var tvVideo: TextView? = null
    private var llPicture: LinearLayout? = null
    private lateinit var imgVideoBtn: ImageView
    private var tvStartStop: TextView? = null
    private var imgStartStop: ImageView? = null
    private var llVideo: LinearLayout? = null
    /**
     * Starts on the back camera; switchCamera toggles this and rebuilds cameraSelector, so the two
     * must always describe the same lens.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var cameraSelector: CameraSelector? = null

    /**
     * Elapsed seconds at the start of the current segment: 0 for a new session, or the last
     * countTime2 on resume, so the clock continues instead of restarting.
     */
    private var countTime = 0
    private var countTime2 = 0
    /**
     * True only while a segment is actually recording, whereas videoStart stays true for the whole
     * session, including paused stretches.
     */
    private var childVideoStart = false
    private var tvSwitch: TextView? = null
    internal lateinit var tvTip: TextView
    internal lateinit var progressBar: ProgressBar
    /**
     * requestCode, count and from are read from the intent in initView, with defaults 0, 1 and 0.
     */
    var requestCode = 0
    var count = 0
    private val SELETE_PICTURE = 230
    var from = 0
    private lateinit var loadView: View
    /**
     * File paths of the saved segments, in recording order; this order is the order passed to
     * Mp4ParseUtil.appendMp4List, and the list is cleared whenever a new session starts.
     */
    private var childVideoList = ArrayList<String>()

    /**
     * Lays the content under the status bar with light status-bar icons and a transparent bar
     * colour; statusBarColor needs Lollipop, hence the version check.
     */
    override fun initFillWindow() {
        super.initFillWindow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_common_camera

    override fun initView() {
        super.initView()

        count = intent.getIntExtra("count", 1)
        requestCode = intent.getIntExtra("requestCode", 0)
        from = intent.getIntExtra("from", 0)
        previewView = findViewById(R.id.view_finder)
        imgBtn = findViewById(R.id.img_btn)
        imgVideoBtn = findViewById(R.id.img_video_btn)
        imgStartStop = findViewById(R.id.img_start_stop)
        tvStartStop = findViewById(R.id.tv_start_stop)
        tvSwitch = findViewById(R.id.tv_switch)
        tvPicture = findViewById(R.id.tv_picture)
        tvVideo = findViewById(R.id.tv_video)
        llPicture = findViewById(R.id.ll_picture)
        llVideo = findViewById(R.id.ll_video)
        // tvTime is declared further down and must be found here, before any timer tick writes to
        // it.
        tvTime = findViewById(R.id.tv_time)
        // Built before start so that the asynchronous binding has a selector; the bind methods
        // dereference it with !!.
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Returns at once; the use cases are bound later on the main executor, once the provider
        // future completes.
        start()

        tvSwitch?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                switchCamera()
            }
        })

        imgBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                takePicture()
            }


        })

        // The picture and video tabs only swap text colours and control visibility; the camera
        // bindings stay untouched.
        tvPicture?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvPicture?.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
                tvVideo?.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_000000))
                llPicture?.visibility = View.VISIBLE
                llVideo?.visibility = View.GONE
            }
        })

        tvVideo?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvPicture?.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_000000))
                tvVideo?.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
                llPicture?.visibility = View.GONE
                llVideo?.visibility = View.VISIBLE
            }
        })

        // Starts or ends a whole recording session; a new session clears the old segment paths and
        // resets the counter to 0 before the first segment and the timer start.
        imgVideoBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                videoStart = !videoStart
                if (videoStart) {
                    childVideoList.clear()
                    childVideoStart = true
                    imgStartStop?.setImageResource(R.drawable.ic_video_puase)
                    takeStaticVideo()
                    countTime = 0
                    startCountDownTimer()
                    imgVideoBtn.setImageResource(R.drawable.ic_camera_video_stop)
                } else {
                    // Must be read before childVideoStart is reset below, otherwise every stop
                    // would look like a stop after a pause.
                    val wasPaused = !childVideoStart
                    // If a segment is running, its save callback fires after this with videoStart
                    // already false, so that callback does the joining and compression.
                    stopRecord()
                    childVideoStart = false
                    imgStartStop?.setImageResource(R.drawable.ic_video_start)
                    imgVideoBtn.setImageResource(R.drawable.ic_camera_video_start)
                    stopCountDownTimer()
                    // While paused no segment is running, so no save callback will handle the
                    // list; it is joined and compressed here instead.
                    if (wasPaused) {
                        joinAndCompressSegments()
                    }
                }
            }
        })

        // Pause or resume, ignored outside a session. A pause stops the current segment while
        // videoStart is still true, so its save callback only records the path; a resume starts a
        // fresh segment.
        imgStartStop?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!videoStart) {
                    return
                }
                if (childVideoStart) {
                    childVideoStart = false
                    imgStartStop?.setImageResource(R.drawable.ic_video_start)
                    stopCountDownTimer()
                    stopRecord()
                } else {
                    childVideoStart = true
                    imgStartStop?.setImageResource(R.drawable.ic_video_puase)
                    // Continues the count from the last shown value, so a pause at 25 s resumes
                    // the display from 25.
                    countTime = countTime2
                    startCountDownTimer()
                    takeStaticVideo()
                }
            }
        })

        findViewById<TextView>(R.id.tv_xiangce).setOnClickListener(XiangceClickListener(this))

        findViewById<TextView>(R.id.tv_switch).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                switchCamera()
            }
        })
    }

    /**
     * Each start creates a new CountDownTimer with a 600 000 ms span and one-second ticks,
     * replacing the one held in countDownTimer.
     */
    private fun startCountDownTimer() {
        countDownTimer =
            object : CountDownTimer(600000, 1000) {
                override fun onTick(compressTime: Long) {
                    // compressTime is the milliseconds left. With countTime 25 and 589 500 ms
                    // left: 589 500 / 1000 = 589, 599 - 589 = 10, so countTime2 = 35.
                    countTime2 = countTime + (599 - compressTime / 1000).toInt()
                    // Formats as mm:ss: 7 gives "00:07", 42 gives "00:42", and 125 gives min 2,
                    // sec 5, shown as "02:05".
                    if (countTime2 < 10) {
                        tvTime?.text = "00:" + "0" + countTime2
                    } else if (countTime2 < 60) {
                        tvTime?.text = "00:" + countTime2
                    } else {
                        val min = countTime2 / 60
                        val sec = countTime2 % 60
                        if (sec.toString().length == 1) {
                            tvTime?.text = "0" + min + ":" + "0" + sec
                        } else {
                            tvTime?.text = "0" + min + ":" + sec
                        }
                    }
                }

                // Reached only while a segment is running, since a pause cancels the timer; the
                // session ends as with the stop button, and the stopped segment's save callback
                // does the joining.
                override fun onFinish() {
                    videoStart = false
                    childVideoStart = false
                    imgStartStop!!.setImageResource(R.drawable.ic_video_start)
                    imgVideoBtn.setImageResource(R.drawable.ic_camera_video_start)
                    stopCountDownTimer()
                    stopRecord()
                }
            }.start()
    }

    /**
     * Needs startCountDownTimer to have run once, since countDownTimer is lateinit; every caller
     * comes after a session has started.
     */
    private fun stopCountDownTimer() {
        countDownTimer.cancel()
    }

    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * The listener runs on the main executor, so the provider is stored and the use cases are
     * bound on the main thread.
     */
    private fun start() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener(object : Runnable {
            override fun run() {
                cameraProvider = cameraProviderFuture.get()
                startCamera()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * unbindAll comes first so that rebinding with a new selector after switchCamera leaves no use
     * case attached to the previous lens.
     */
    private fun startCamera() {
        cameraProvider?.let {
            it.unbindAll()
            bindPreviewUseCase()
            bindAnalysisUseCase()
        }
    }

    private var previewUseCase: Preview? = null

    private fun bindPreviewUseCase() {
        // Unbinds the previous preview before a new one is built, so repeated calls never leave
        // two previews bound.
        previewUseCase?.let {
            cameraProvider!!.unbind(it)
        }

        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()
        previewUseCase = preview.also {
            // Connects the preview's frames to the PreviewView in the layout.
            it.setSurfaceProvider(previewView.surfaceProvider)
        }

        cameraProvider!!.bindToLifecycle(this, cameraSelector!!, previewUseCase)
    }

    private var analysisUseCase: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture? = null

    /**
     * Builds the capture use cases anew on each camera start, so imageCapture and videoCapture
     * always belong to the current lens.
     */
    private fun bindAnalysisUseCase() {
        analysisUseCase?.let {
            cameraProvider!!.unbind(it)
        }

        val builder = ImageAnalysis.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)

        analysisUseCase = builder.build()

        imageCapture =
            ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .setTargetRotation(Surface.ROTATION_0).build()

        videoCapture =
            VideoCapture.Builder().build()

        // A second bindToLifecycle with the same selector adds the capture use cases next to the
        // already bound preview; the returned Camera is kept in camera.
        camera =
            cameraProvider!!.bindToLifecycle(this, cameraSelector!!, imageCapture, videoCapture)
    }

    private var camera: Camera? = null
    private var videoStart = false
    /**
     * Records one segment; CameraXUtils supplies the output options, and the save callback runs on
     * the main thread.
     */
    fun takeStaticVideo() {
        videoCapture!!.startRecording(
            CameraXUtils.getVideoOutputOption(this),
            ContextCompat.getMainExecutor(this),
            object : VideoCapture.OnVideoSavedCallback {

                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    val savedUri = outputFileResults.savedUri
                    var path = FileUtil.uriToFileApiQ(
                        this@CommonCameraActivity,
                        savedUri
                    )
                    // Every saved segment is appended, whether it ended through a pause or a stop.
                    childVideoList.add(path)
                    // videoStart false means the session is over. One segment is compressed as is;
                    // after record, pause, resume and stop the list holds two paths, which are
                    // joined into outputParsePath first.
                    if (!videoStart) {
                        if (childVideoList.size == 1) {
                            val path = childVideoList.get(0)
                            compressMp4(path)
                        } else {
                            try {
                                val outputParsePath = CameraUtil.getOutputParsePath(
                                    this@CommonCameraActivity
                                )
                                Mp4ParseUtil.appendMp4List(childVideoList, outputParsePath)
                                compressMp4(outputParsePath)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }


                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {

                }
            })
    }

    /**
     * The dialog is shown, and tvTip and progressBar are assigned, before the thread starts;
     * CompressTask gets this activity, the input path and a new output path.
     */
    fun compressMp4(path: String) {
        showCompressLoading()
        val outputPath = FileUtil.createPath(this@CommonCameraActivity)
        val compressTask = Thread(
            CompressTask(
                this@CommonCameraActivity, path, outputPath
            )
        )
        compressTask.start()
    }

    /**
     * The segment's save callback fires after this, not inside it; with no videoCapture this does
     * nothing.
     */
    fun stopRecord() {
        videoCapture?.stopRecording()
    }

    /**
     * Same join-or-compress choice as the save callback, used when the session ends while paused;
     * an empty list does nothing.
     */
    private fun joinAndCompressSegments() {
        if (childVideoList.size == 1) {
            compressMp4(childVideoList.get(0))
        } else if (childVideoList.size > 1) {
            try {
                val outputParsePath = CameraUtil.getOutputParsePath(this@CommonCameraActivity)
                Mp4ParseUtil.appendMp4List(childVideoList, outputParsePath)
                compressMp4(outputParsePath)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes a single photo and then finishes, so each launch returns at most one image.
     */
    fun takePicture() {
        imageCapture!!.takePicture(
            CameraXUtils.getImageOutputOption(this),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val savedUri = outputFileResults.savedUri
                    var path = FileUtil.uriToFileApiQ(
                        this@CommonCameraActivity,
                        savedUri
                    )
                    // Both reply paths carry type "image" and a one-element "paths" list.
                    val intent = Intent()
                    intent.putExtra("type", "image")
                    val pathList = ArrayList<String>()
                    pathList.add(path)
                    // A from extra of 108 selects the LiveDataBus reply, carrying requestCode, 101
                    // and the intent, instead of an activity result.
                    if (from == 108) {
                        intent.putExtra("paths", pathList as Serializable)
                        LiveDataBus.get().post(
                            KanChaPhotoEvent::class.java.simpleName,
                            KanChaPhotoEvent(
                                requestCode,
                                101,
                                intent
                            )
                        )
                    } else {
                        intent.putExtra("paths", pathList as Serializable)
                        setResult(Activity.RESULT_OK, intent)
                    }
                    finish()
                }


                override fun onError(exception: ImageCaptureException) {

                }
            })
    }

    /**
     * Without a provider nothing has been bound yet, and while a segment is recording rebinding
     * would cut it off, so the switch is ignored.
     */
    private fun switchCamera() {
        cameraProvider ?: return
        if (childVideoStart) return

        // Toggles between the back and front lens.
        val newLensFacing =
            if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK

        val newCameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(newLensFacing)
            .build()

        try {
            // The new lens and selector are kept only if the device has that camera; otherwise the
            // state stays as it was.
            if (cameraProvider!!.hasCamera(newCameraSelector)) {
                lensFacing = newLensFacing
                cameraSelector = newCameraSelector
                // Rebinds every use case, so imageCapture and videoCapture are rebuilt for the new
                // lens.
                startCamera()
            }
        } catch (e: CameraInfoUnavailableException) {

        }

    }

    private lateinit var countDownTimer: CountDownTimer

    /**
     * Created on the first call to showCompressLoading and reused by later calls.
     */
    private var mAlertDialog: AlertDialog? = null
    private var tvTime: TextView? = null
    /**
     * The dialog and its view are built only once, with a 0.5 dim behind it and no dismissal on an
     * outside touch; later calls just show it again.
     */
    fun showCompressLoading() {
        if (mAlertDialog == null) {
            mAlertDialog =
                AlertDialog.Builder(this@CommonCameraActivity, R.style.ProgressDialog).create()
            loadView = LayoutInflater.from(this@CommonCameraActivity)
                .inflate(R.layout.dialog_comress_progress, null)
            mAlertDialog?.setView(loadView, 0, 0, 0, 0)
            mAlertDialog?.setCanceledOnTouchOutside(false)
            val window = mAlertDialog!!.window
            //设置透明度
            val params = window!!.attributes
            params.dimAmount = 0.5f
            window.attributes = params
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Reassigned on every call from the same loadView, so both are set before any compress
        // thread starts.
        tvTip = loadView.findViewById(R.id.tv_tip)
        progressBar = loadView.findViewById(R.id.progress)

        mAlertDialog?.show()
    }

    /**
     * Does nothing when no dialog has been created yet or it is already hidden.
     */
    fun closeCompressLoading() {
        if (mAlertDialog != null && mAlertDialog!!.isShowing) {
            mAlertDialog?.dismiss()
        }
    }
}
