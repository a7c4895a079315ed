/*
 * A plain class that holds one read-only string, named event.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean

class RefreshBannerEvent(val event:String)
