/*
 * Maps an exception to a user message, as text or as a string resource id: JsonSyntaxException
 * means a parse failure, IOException a connection failure, anything else unknown.
 */
package com.eldator.app.app.service

import com.google.gson.JsonSyntaxException
import com.eldator.app.R
import java.io.IOException

fun Exception.userFacingError() =
    when (this) {
        is JsonSyntaxException -> "Error parsing response, please contact support."
        is IOException -> "No internet connection."
        else -> "Unknown error, please contact support.\n$message\n$cause\nclass:${javaClass}"
    }

fun Exception.userFacingErrorStringId() =
        when (this) {
            is JsonSyntaxException -> R.string.json_parsing_error
            is IOException -> R.string.no_internet_connection_error
            else -> R.string.unknown_error
        }
