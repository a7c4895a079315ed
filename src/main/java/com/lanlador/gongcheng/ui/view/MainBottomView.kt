/*
 * Draws a bottom tab bar of project, data and my radio buttons and keeps it in step with a
 * ViewPager. The data tab is shown only when the stored perm map has sjkb equal to 1, and that
 * same check decides how page indices map to tabs in seleteBottom. Button taps and page swipes
 * both go through seleteBottom, which recolors and checks the buttons and moves the pager only
 * when given a button id. setViewPager must be called for taps to change pages; notifyPerm
 * reapplies the permission after it changes.
 */
package com.lanlador.gongcheng.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.SPUtils

class MainBottomView : FrameLayout {
    /**
     * Null until setViewPager is called; taps before that only restyle the buttons.
     */
    private var viewPager: ViewPager?=null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    fun setNumber(messgeCount:Int){
    }
   /**
    * Each constructor calls this, so the layout is inflated and listeners set however the view is
    * created.
    */
   private fun initView() {
        addView(View.inflate(context, R.layout.main_bottom_layout, null),LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
       // Checked-change events pass the button id, not a page index, to seleteBottom.
       findViewById<RadioGroup>(R.id.v_homePage).setOnCheckedChangeListener { _, checkedId ->
           seleteBottom(checkedId)
       }
       // The data tab is only shown with the "sjkb" permission
       var role = SPUtils.getDataList("perm").getOrDefault("sjkb", 0) as Int?
       if (role == null || role != 1) {
           findViewById<RadioButton>(R.id.data).visibility  = View.GONE
       } else {
           findViewById<RadioButton>(R.id.data).visibility  = View.VISIBLE
       }
    }

    /**
     * Page selections pass the page index, so seleteBottom updates the buttons without calling
     * setCurrentItem again.
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                seleteBottom(position)
            }
        })
    }


    // Accepts either a radio button id or a page index
    public  fun seleteBottom(selection: Int) {
        // Permission is reread on every call, so the index mapping follows the current stored
        // value.
        var role = SPUtils.getDataList("perm").getOrDefault("sjkb", 0) as Int?
        if (role != null && role == 1) {
            // Selection 0 or the project id picks project; only the id form moves the pager, to
            // item 0.
            if(selection == R.id.project || selection == 0) {
                findViewById<RadioButton>(R.id.project).setTextColor(ContextCompat.getColor(context, R.color.munu_txt_selete))
                findViewById<RadioButton>(R.id.project).isChecked  = true

                findViewById<RadioButton>(R.id.data).setTextColor(ContextCompat.getColor(context, R.color.munu_txt))
                findViewById<RadioButton>(R.id.data).isChecked  = false
                findViewById<RadioButton>(R.id.my).setTextColor(ContextCompat.getColor(context, R.color.munu_txt))
                findViewById<RadioButton>(R.id.my).isChecked  = false
                if (selection == R.id.project) {
                    viewPager?.setCurrentItem(0)
                }


            }else if(selection == R.id.data|| selection == 1) {
                findViewById<RadioButton>(R.id.project).setTextColor(ContextCompat.getColor(context, R.color.munu_txt))
                findViewById<RadioButton>(R.id.project).isChecked  = false
                findViewById<RadioButton>(R.id.data).setTextColor(ContextCompat.getColor(context, R.color.munu_txt_selete))
                findViewById<RadioButton>(R.id.data).isChecked  = true
                findViewById<RadioButton>(R.id.my).setTextColor(ContextCompat.getColor(context, R.color.munu_txt))
                findViewById<RadioButton>(R.id.my).isChecked  = false
                if (selection == R.id.data) {
                    viewPager?.setCurrentItem(1)
                }


            }else if(selection == R.id.my|| selection == 2) {
                findViewById<RadioButton>(R.id.project).setTextColor(ContextCompat.getColor(context, R.color.munu_txt))
                findViewById<RadioButton>(R.id.project).isChecked  = false
                findViewById<RadioButton>(R.id.data).setTextColor(ContextCompat.getColor(context, R.color.munu_txt))
                findViewById<RadioButton>(R.id.data).isChecked  = false
                findViewById<RadioButton>(R.id.my).setTextColor(ContextCompat.getColor(context, R.color.munu_txt_selete))
                findViewById<RadioButton>(R.id.my).isChecked  = true
                if (selection == R.id.my) {
                    viewPager?.setCurrentItem(2)
                }
            }

        } else {
            // Without the data tab there are two pages, so indices shift: 0 is project and 1 is
            // my.
            if(selection == R.id.project || selection == 0) {
                findViewById<RadioButton>(R.id.project).setTextColor(ContextCompat.getColor(context, R.color.munu_txt_selete))
                findViewById<RadioButton>(R.id.project).isChecked  = true
                findViewById<RadioButton>(R.id.data).setTextColor(ContextCompat.getColor(context, R.color.munu_txt))
                findViewById<RadioButton>(R.id.data).isChecked  = false
                findViewById<RadioButton>(R.id.my).setTextColor(ContextCompat.getColor(context, R.color.munu_txt))
                findViewById<RadioButton>(R.id.my).isChecked  = false
                if (selection == R.id.project) {
                    viewPager?.setCurrentItem(0)
                }

            }else if(selection == R.id.my|| selection == 1) {
                findViewById<RadioButton>(R.id.project).setTextColor(ContextCompat.getColor(context, R.color.munu_txt))
                findViewById<RadioButton>(R.id.project).isChecked  = false
                findViewById<RadioButton>(R.id.data).setTextColor(ContextCompat.getColor(context, R.color.munu_txt))
                findViewById<RadioButton>(R.id.data).isChecked  = false
                findViewById<RadioButton>(R.id.my).setTextColor(ContextCompat.getColor(context, R.color.munu_txt_selete))
                findViewById<RadioButton>(R.id.my).isChecked  = true
                if (selection == R.id.my) {
                    // Here my maps to pager item 1, not 2, matching the two-page index mapping
                    // above.
                    viewPager?.setCurrentItem(1)
                }
            }

        }


    }

    fun notifyPerm() {
        // Checks project by index 0, which restyles buttons but leaves the pager page unchanged;
        // seleteBottom reads the permission itself, so running it before the visibility update
        // still uses the new value.
        seleteBottom(0)
        var role = SPUtils.getDataList("perm").getOrDefault("sjkb", 0) as Int?
        if (role == null || role != 1) {
            findViewById<RadioButton>(R.id.data).visibility  = View.GONE

        } else {

            findViewById<RadioButton>(R.id.data).visibility  = View.VISIBLE

        }

    }

}
