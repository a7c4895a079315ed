/*
 * When the dialog's confirm button is pressed, this opens the phone dialer with tel filled in,
 * started from the dialog fragment.
 */
package com.lanlador.gongcheng.ui.fragment.newwork

import android.content.Intent
import android.net.Uri
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment

internal class DialTelConfirmListener (private val fragment: ConfirmDialogFragment, private val tel: String?) :
    ConfirmDialogFragment.OnConfirmClickListener {
    override fun onConfirmClick() {
        val intent = Intent(Intent.ACTION_DIAL)
        // A null tel is concatenated as the text "null", giving "tel:null".
        val data = Uri.parse("tel:" + tel)
        intent.setData(data)
        fragment.startActivity(intent)
    }
}
