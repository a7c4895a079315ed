/*
 * Callback receiving the picked year and month as label strings.
 */
package com.lanlador.gongcheng.ui.dialog

interface OnPickListener {

    fun onPicked(yearLabel : String, monthLabel : String)

}
