/*
 * Declares the two calls that end or advance a guide.
 */
package com.lanlador.uilibrary.easyguide.client

interface ILayerController {
    fun dismiss()
    fun goNext()
}
