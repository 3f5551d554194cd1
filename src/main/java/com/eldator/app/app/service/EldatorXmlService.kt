package com.eldator.app.app.service

import com.eldator.app.model.api.EldatorXmlResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Fetches from a caller-supplied URL and parses the result into EldatorXmlResponse.
 */
interface EldatorXmlService {
    @GET
    fun getEldatorXml(@Url url: String): Call<EldatorXmlResponse>
}
