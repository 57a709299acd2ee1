/*
 * Bottom sheet offering actions on an order. Connect is always offered, track only when the status
 * equals the SENT code, and cancel only when it equals the NEW code. The status travels in the
 * arguments bundle and is read in onCreateView. The listener is set on the instance after
 * newInstance, so only sheets shown through the factory have one.
 */
package com.garsarix.qvino.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.databinding.DialogOrderActionsBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseBottomSheetDialogFragment

class OrderActionsDialog : BaseBottomSheetDialogFragment() {

    private var _binding: DialogOrderActionsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView, which runs before onViewCreated compares it.
     */
    private lateinit var status: String

    lateinit var dialogClickListener: DialogFactory.OrderActionListener

    companion object {
        fun newInstance(status: String): OrderActionsDialog {
            val bundle = Bundle()
            bundle.putString("STATUS", status)
            val dialog = OrderActionsDialog()
            dialog.arguments = bundle
            return dialog
        }

        fun getTAG(): String {
            return TAG
        }

        private const val TAG = "OrderActionsDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read here, before the layout exists, so onViewCreated can use it to decide which buttons
        // are visible.
        status = arguments?.getString("STATUS") ?: ""
        _binding = DialogOrderActionsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet recreated by the system has no listener assigned, so it is closed.
        if (!::dialogClickListener.isInitialized) {
            dismiss()
            return
        }

        ViewUtils.visibleIf(binding.trackButton, status == Order.Status.SENT.statusCode)
        ViewUtils.visibleIf(binding.cancelButton, status == Order.Status.NEW.statusCode)

        setActionListeners()
    }

    /**
     * Each action button reports to the listener first and then closes the sheet, while the
     * dismiss button only closes it.
     */
    private fun setActionListeners() {
        binding.connectButton.setOnClickListener {
            dialogClickListener.connect()
            dismiss()
        }
        binding.trackButton.setOnClickListener {
            dialogClickListener.track()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dialogClickListener.cancel()
            dismiss()
        }
        binding.dismissButton.setOnClickListener {
            dismiss()
        }
    }

}
