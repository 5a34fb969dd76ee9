package com.nordavan.faceswapper.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * The face-swap server's address: the system property faceswap.api.url, or this machine.
     */
    private fun baseUrl(): String = System.getProperty("faceswap.api.url", "http://localhost:8080/")

    fun getClient(): ApiService {
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
