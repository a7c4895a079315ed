/*
 * Records a hand-drawn signature and saves it as an image. Each finished stroke is painted into
 * the off-screen bitmap signBitmap through cacheCanvas. The stroke in progress stays in path and
 * is drawn over the bitmap on every frame. onSizeChanged must run before onDraw or either save
 * method, because it creates the bitmap and paints the background. clear() and every resize wipe
 * the bitmap back to the background color.
 */
package com.lanlador.gongcheng.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.FileProviderUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

//可改背景色
 class  SignView : View {
    //记录当前画笔停留顶点x点坐标
     private var xAlixs = 0.0f
    //记录当前画笔停留顶点y点坐标
     private var yAlixs = 0.0f

    //定义画笔(paint--->画涂鸦自己定义的path的画笔)
     private var paint: Paint? = null
     /**
      * Holds only the stroke in progress; strokes already finished live in signBitmap.
      */
     private var path: Path? = null

    //绘制背景色
     private var mPaint: Paint? = null
     /**
      * Draws into signBitmap, so anything painted through it stays until clear() or the next
      * resize.
      */
     private var cacheCanvas: Canvas? = null
     private var rect: RectF? = null
     private var rect1: RectF? = null
     private var mPaint1: Paint? = null

    //记录是否已经签名
     var isSigned = false
    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int):super(context, attrs, defStyleAttr)
    /**
     * Accessing this before the first onSizeChanged, for example from onDraw or save, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signBitmap: Bitmap
    //初始化
      private var paintColor = Color.BLACK
      private var paintWidth=15f
      private var mBackColor = context.resources.getColor(R.color.white)

     /**
      * Property initializers and init blocks run in declaration order, so paintColor and
      * paintWidth are already set here; moving this block above them would give a color of 0 and a
      * width of 0.
      */
     init {
             init(context)
         }
     fun init(context: Context) {
         paint = Paint()
         path = Path()
         paint?.setColor(paintColor)
         paint?.setStyle(Paint.Style.STROKE)
         paint?.setAntiAlias(true)
         paint?.setStrokeWidth(paintWidth)
         paint?.setTypeface(Typeface.DEFAULT_BOLD)
     }

     /**
      * Affects later strokes only, because finished strokes are already in the bitmap; clear()
      * resets the color to paintColor.
      */
     fun setPintColor(color: Int){
         paint?.setColor(color)
         invalidate()
     }
    //5,初始化画板->cacheCanvas===>画布
     override fun onSizeChanged(w: Int, h: Int, oldw: Int,
                                oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every resize makes a new bitmap and drops all earlier strokes; a 600 x 300 view needs
        // 600 * 300 * 4 = 720,000 bytes at ARGB_8888.
        signBitmap = Bitmap.createBitmap(width, height, Bitmap. Config.ARGB_8888)
        cacheCanvas = Canvas(signBitmap)
        cacheCanvas?.drawColor(Color.WHITE)
        mPaint = Paint()
        mPaint?.color = mBackColor
        mPaint?.isAntiAlias = true
        rect = RectF(0f, 0f, 1f * w, 1f * h)
        cacheCanvas?.drawRoundRect(rect!!, 0f, 0f, mPaint!!)
        isSigned = false
    }

    //6,绘制文件
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        /**********有了画板和画笔,就可以画了************/
        //画背景色
        canvas.drawBitmap(signBitmap, 0f, 0f, paint)

        paint?.let {
            path?.let { it1->
                canvas.drawPath(it1, it)
            }
        }
    }

    //记录当前画笔的路径
    override fun onTouchEvent(event: MotionEvent): Boolean {
        xAlixs = event.x
        yAlixs = event.y
        // DOWN starts a fresh path, MOVE extends it, and UP copies it into the bitmap and resets
        // it so onDraw does not draw it twice.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path?.reset()
                path?.moveTo(xAlixs, yAlixs)
            }
            MotionEvent.ACTION_MOVE -> {
                path?.lineTo(xAlixs, yAlixs)

                isSigned = true
            }
            MotionEvent.ACTION_UP -> {
                path?.let {
                    paint?.let { it1->
                        cacheCanvas?.drawPath(it, it1)
                    }
                }
                path?.reset()
            }
        }
        invalidate()
        // Returning false for ACTION_DOWN would stop the MOVE and UP events from reaching this
        // view.
        return true //注意，不能写成 false
    }

    /**
     * 清除签名区
     */
     fun clear() {
        isSigned = false
        path?.reset()
        paint?.color = paintColor
             // CLEAR makes every pixel transparent, then the background rect is repainted; unlike
             // onSizeChanged, there is no white layer underneath.
             cacheCanvas?.drawColor(mBackColor,PorterDuff.Mode.CLEAR)
        rect?.let {
            mPaint?.let { it1 ->
                cacheCanvas?.drawRoundRect(it, 0f, 0f, it1)
            }
        }
        invalidate()
    }

    /**
     * 保存到sd卡中
     * @param path  路径
     * @param name  文件名
     * @throws IOException
     */
    @Throws(IOException::class)
     fun save(path: String,name:String) {
            val typefaceFile = File(path)
            if (!typefaceFile.exists()) {
                typefaceFile.mkdirs()
            }
            // Any existing file with this name is deleted so the new image replaces it.
            val file = File(path + "/" + name)
            if (file.exists()) {
                file.delete()
            }
            val baos = ByteArrayOutputStream()
            // JPEG drops the alpha channel, and quality 100 is the least lossy setting.
            signBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val buffer = baos.toByteArray()
            if (buffer != null) {
                val stream = FileOutputStream(file)
                stream.write(buffer)
                stream.close()
            }
    }
     /**
      * Passes the current bitmap to FileProviderUtils and returns the Uri that it gives back.
      */
     fun save(context: Context, name:String):Uri {

       return  FileProviderUtils.saveBitmapToGallery(context, signBitmap, name)

    }
    /***获取签名状态
     * @return
     */
    fun getHasSigned(): Boolean {
        return isSigned
    }
}
