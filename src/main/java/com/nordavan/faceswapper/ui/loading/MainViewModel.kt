/*
 * Uploads the two face bitmaps chosen on the main screen to the face-swap API and fetches the
 * template list, posting each outcome to a LiveData for the screen to observe. swapFaces reads the
 * top-level bitmap1 and bitmap2 that MainActivity sets before it starts the loading screen. It
 * writes them as JPEG files in the cache dir and sends them as multipart parts. Both calls run in
 * viewModelScope and turn any exception into a failure model, so observers get a value whether the
 * request succeeds or fails.
 */
package com.nordavan.faceswapper.ui.loading

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordavan.faceswapper.api.ApiClient
import com.nordavan.faceswapper.api.ApiService
import com.nordavan.faceswapper.api.GetAllTemplatesModel
import com.nordavan.faceswapper.api.SwapFaceResponseModel
import com.nordavan.faceswapper.ui.main.bitmap1
import com.nordavan.faceswapper.ui.main.bitmap2

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MainViewModel : ViewModel() {

    /**
     * Created once per ViewModel; every request from this instance goes through it.
     */
    private val apiService = ApiClient.getClient()

    /**
     * Both LiveData start at null, so an observer's first callback can be null before any request
     * finishes. After that they hold the last response or the failure model posted in the catch
     * block.
     */
    val swappedImageLiveData = MutableLiveData<SwapFaceResponseModel>(null)
    val imageTemplatesLiveData = MutableLiveData<GetAllTemplatesModel>(null)

    init {
        Log.i("LOG6","INIT: viewmodel")
    }

    /**
     * If bitmap1 or bitmap2 is still null, the !! throws inside the try. The caller then gets the
     * same connection-failure model as for a network error, not a crash.
     */
    fun swapFaces(context: Context) {
        viewModelScope.launch {
            try {
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread.
                swappedImageLiveData.postValue(
                    apiService.swapFaces(
                        convertBitmapToMultiPart(
                            context,
                            bitmap1!!,
                            bitmap2!!
                        )
                    )
                )
            } catch (e: Exception) {
                swappedImageLiveData.postValue(
                    SwapFaceResponseModel(
                        false,
                        "Failed to connect to the server. Please check your internet connection.",
                        null
                    )
                )
            }
        }
    }

    fun getTemplates() {
        viewModelScope.launch {
            try {
                imageTemplatesLiveData.postValue(apiService.getAllTemplates())
            } catch (e: Exception) {
                // On failure, observers get a false flag with an empty list, which replaces
                // whatever list was posted before.
                imageTemplatesLiveData.postValue(
                    GetAllTemplatesModel(
                        false,
                        emptyList(),
                    )
                )
            }
        }
    }

    // Writes both bitmaps as JPEGs into the cache dir; the part for bitmap1 goes first.
    private fun convertBitmapToMultiPart(
        context: Context,
        bitmap1: Bitmap,
        bitmap2: Bitmap
    ): List<MultipartBody.Part> {
        // file2 holds bitmap2's JPEG at quality 100.
        val file2 = File(context.cacheDir, System.currentTimeMillis().toString() + ".jpeg")
            .apply {
                createNewFile()
                val output2 = ByteArrayOutputStream()
                bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, output2)
                val bitmapData2 = output2.toByteArray()
                // If the stream cannot be opened, the file stays as the empty one made by
                // createNewFile, and the upload still sends it with no bytes.
                val fos2: FileOutputStream? = try {
                    FileOutputStream(this)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    null
                }

                try {
                    fos2?.write(bitmapData2)
                    fos2?.flush()
                    fos2?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        // file1 holds bitmap1's JPEG. Its own suffix keeps it from overwriting file2 when both are
        // named in the same millisecond.
        val file1 = File(context.cacheDir, System.currentTimeMillis().toString() + "_1.jpeg")
            .apply {
                createNewFile()
                val output1 = ByteArrayOutputStream()
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, output1)
                val bitmapData1 = output1.toByteArray()
                val fos1: FileOutputStream? = try {
                    FileOutputStream(this)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    null
                }

                try {
                    fos1?.write(bitmapData1)
                    fos1?.flush()
                    fos1?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }

        // Both parts share the form field name images, so the server can tell them apart only by
        // order: bitmap1's file comes first, then bitmap2's. asRequestBody is given no media type
        // here.
        return listOf(
            MultipartBody.Part.createFormData(
                "images",
                file1.name,
                file1.asRequestBody()
            ),
            MultipartBody.Part.createFormData(
                "images",
                file2.name,
                file2.asRequestBody()
            ),
        )
    }
}
