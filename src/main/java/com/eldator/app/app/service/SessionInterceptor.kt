/*
 * OkHttp interceptor that adds a JSON content type and the stored idToken as the Authorization
 * header to every outgoing request.
 */
package com.eldator.app.app.service

import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.model.repository.DataRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

const val HEADER_AUTH = "Authorization"
const val HEADER_CONTENT_TYPE = "Content-Type"
const val HEADER_CONTENT_TYPE_VALUE = "application/json"

class SessionInterceptor (private val deviceIdManager: DeviceIdManager, private val dataRepository: DataRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request? = null
        // runBlocking holds the network thread until the repository read completes; proceed runs
        // only afterwards, so request is always set when !! is applied.
        runBlocking {
            request = chain.request().newBuilder().apply {
                addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
                // The token is sent with no scheme prefix.
                dataRepository.getString("idToken").let{ idToken ->
                    addHeader(HEADER_AUTH, idToken)
                }
            }.build()
        }
        return chain.proceed(request!!)
    }
}
