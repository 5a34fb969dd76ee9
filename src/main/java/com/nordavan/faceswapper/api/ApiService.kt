package com.nordavan.faceswapper.api

import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    /**
     * Uploads both faces, each as a part named "images", the first face first.
     */
    @Multipart
    @POST("swap")
    suspend fun swapFaces(@Part images: List<MultipartBody.Part>): SwapFaceResponseModel

    @GET("templates")
    suspend fun getAllTemplates(): GetAllTemplatesModel
}
