/*
 * Builds and shows an alert dialog with a transparent background that offers a QR choice and an AR
 * choice. show() creates the dialog, inflates the layout, attaches it, wires the clicks, and then
 * clears the window background before display. Each choice callback receives the dialog, so
 * closing it after a choice is left to the caller, while the dismiss button closes it directly.
 */
package com.garsarix.qvino.view.dialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.garsarix.qvino.databinding.DialogChooseScanBinding

class ChooseScannerDialog(
    val context: Context,
    val onQRClick: (dialog: AlertDialog) -> Unit,
    val onARClick: (dialog: AlertDialog) -> Unit
) {

    fun show() {
        val dialog: AlertDialog = getNewAlertDialogInstance()
        val binding: DialogChooseScanBinding = getDialogChooseScanBinding()
        dialog.setView(binding.root)
        bind(binding, dialog)
        setBackgroundTransparent(dialog)
        dialog.show()
    }

    private fun getNewAlertDialogInstance(): AlertDialog {
        return AlertDialog.Builder(context).create()
    }

    private fun getDialogChooseScanBinding(): DialogChooseScanBinding {
        return DialogChooseScanBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The window can be null, and the safe call then skips the background change.
     */
    private fun setBackgroundTransparent(dialog: AlertDialog) {
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun bind(binding: DialogChooseScanBinding, dialog: AlertDialog) {
        binding.dismissButton.setOnClickListener { dialog.dismiss() }
        binding.qrLayout.setOnClickListener { onQRClick.invoke(dialog) }
        binding.arLayout.setOnClickListener { onARClick.invoke(dialog) }
    }
}
