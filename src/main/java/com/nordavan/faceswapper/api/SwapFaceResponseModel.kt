package com.nordavan.faceswapper.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The server's answer to a swap; imageUrl points at the result when success is true.
 */
@Parcelize
data class SwapFaceResponseModel(
    val success: Boolean,
    val message: String,
    val imageUrl: String?
) : Parcelable
