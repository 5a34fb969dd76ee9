package com.nordavan.faceswapper.api

/**
 * The server's template list: the address of each image it holds.
 */
data class GetAllTemplatesModel(
    val success: Boolean,
    val templates: List<String>
)
