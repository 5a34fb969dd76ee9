package com.nordavan.faceswapper.ui.main

import android.graphics.Bitmap

val RESULT_LOAD_IMG1 = 10002
val RESULT_CAMERA_IMG1 = 10003
val RESULT_LOAD_IMG2 = 10004
val RESULT_CAMERA_IMG2 = 10005

/**
 * MainViewModel.swapFaces needs both of these set before it runs.
 */
var bitmap1: Bitmap? = null
var bitmap2: Bitmap? = null

var bitmap1Position = -1
var bitmap2Position = -1
