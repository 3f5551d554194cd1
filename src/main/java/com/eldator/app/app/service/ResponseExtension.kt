/*
 * Returns the error body's JSON "message"; if that fails, returns the URL, status code and raw
 * body.
 */
package com.eldator.app.app.service

import org.json.JSONObject
import retrofit2.Response

fun <T : Any?> Response<T>.getErrorMessage(): String {
    val body = errorBody()?.string()
    return try {
        JSONObject(body).getString("message")
    } catch (e: Exception) {
        "url: " + raw().request().url() + "\ncode: " + code() + "\nbody:" + body
    }
}
