package com.eldator.app.model.adapter

import com.google.gson.Gson

/**
 * Turns objects into JSON and back with the app's Gson instance.
 */
class JsonAdapter(private val gson: Gson) {

    fun toJson(value: Any): String = gson.toJson(value)

    fun <T> fromJson(json: String, clazz: Class<T>): T? = gson.fromJson(json, clazz)
}
