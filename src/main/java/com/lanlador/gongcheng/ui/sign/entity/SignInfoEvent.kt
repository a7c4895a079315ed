/*
 * Holds two integers, a name and a phone, all read-only.
 */
package com.lanlador.gongcheng.ui.sign.entity

class SignInfoEvent(val one: Int, val two: Int,val name: String, val phone: String)
