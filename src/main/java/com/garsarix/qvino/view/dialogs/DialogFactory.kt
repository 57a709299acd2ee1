/*
 * Holds the listener contracts for dialog actions and a helper that creates an OrderActionsDialog
 * for an order status, assigns its action listener, and shows it under that dialog's fixed tag.
 */
package com.garsarix.qvino.view.dialogs

import androidx.fragment.app.FragmentManager

class DialogFactory {

    interface OrderActionListener {
        fun track()
        fun connect()
        fun cancel()
    }

    interface DialogClickListener {
        fun accept()
        fun reject()
    }

    companion object {
        fun showOrderActionsDialog(
            fragmentManager: FragmentManager,
            status: String,
            dialogClickListener: OrderActionListener
        ) {
            val dialog = OrderActionsDialog.newInstance(status)
            dialog.dialogClickListener = dialogClickListener
            dialog.show(fragmentManager, OrderActionsDialog.getTAG())
        }
    }
}
