/*
 * Holds a single read-only type string.
 */
package com.lanlador.gongcheng.ui.sign.entity

class WebBean(val type: String)
