/*
 * A bottom sheet with a camera row and a gallery row; each row runs its callback first and then
 * dismisses the sheet.
 */
package com.nordavan.faceswapper.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavan.faceswapper.databinding.BottomsheetChooseimageBinding

/**
 * Lets the user take the image with the camera or pick it from the gallery.
 */
class ChooseImageBottomSheet(
    private val onCamera: () -> Unit,
    private val onGallery: () -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container is passed only for LayoutParams; attaching stays false because the fragment
        // adds the returned root itself.
        val binding = BottomsheetChooseimageBinding.inflate(inflater, container, false)
        binding.linChooseImageCamera.setOnClickListener {
            onCamera.invoke()
            dismiss()
        }
        binding.linChooseImageGallery.setOnClickListener {
            onGallery.invoke()
            dismiss()
        }
        return binding.root
    }
}
