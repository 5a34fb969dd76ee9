/*
 * A dialog fragment that puts message into txtDescription and wires btnRetry to the caller's
 * callback, followed by dismiss.
 */
package com.nordavan.faceswapper.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.nordavan.faceswapper.R

/**
 * Shows what went wrong; its button runs onRetry and closes the dialog.
 */
class DialogOops(
    private val message: String,
    private val onRetry: () -> Unit
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_oops, container, false)
        view.findViewById<TextView>(R.id.txtDescription).text = message
        // onRetry runs before dismiss; LoadingActivity passes finish(), so this button closes that
        // activity.
        view.findViewById<View>(R.id.btnRetry).setOnClickListener {
            onRetry.invoke()
            dismiss()
        }
        return view
    }
}
