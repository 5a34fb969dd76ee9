/*
 * A two-button confirmation dialog built from DialogExitBinding, where each button's callback runs
 * before the dialog is dismissed.
 */
package com.nordavan.faceswapper.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.nordavan.faceswapper.databinding.DialogExitBinding

/**
 * Asks before leaving a screen: No runs onNo, Yes runs onYes; either then closes the dialog.
 */
class ExitDialog(
    private val onNo: () -> Unit,
    private val onYes: () -> Unit
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogExitBinding.inflate(inflater, container, false)
        // ExitDialogTest expects No to leave the host activity running with the dialog removed,
        // and Yes to finish the host; those effects come from the callbacks passed in.
        binding.btnNo.setOnClickListener {
            onNo.invoke()
            dismiss()
        }
        binding.btnYes.setOnClickListener {
            onYes.invoke()
            dismiss()
        }
        return binding.root
    }
}
