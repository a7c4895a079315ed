/*
 * Uses Jsoup to rework HTML strings: one method stretches images to the full width, the other
 * reads the page title.
 */
package com.lanlador.gongcheng.utils

import org.jsoup.Jsoup

object QrWebUtils {

    fun getNewContent(htmltext: String): String {
        val doc = Jsoup.parse(htmltext)
        doc.getElementsByTag("img").forEach {
            it.attr("width", "100%").attr("height", "auto")
        }
        return doc.toString()
    }

    fun getTitle(htmltext: String):String{
        val doc = Jsoup.parse(htmltext)
         doc.getElementsByTag("title").forEach {
          // Returns the text of the first title element, or "" when there is none.
          return  it.text()
        }
        return ""
    }
}
