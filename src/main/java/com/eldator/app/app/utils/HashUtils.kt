package com.eldator.app.app.utils

import java.security.MessageDigest

object HashUtils {

    /**
     * SHA-1 of the text's UTF-8 bytes as 40 lower-case hex digits.
     */
    fun sha1(text: String): String =
        MessageDigest.getInstance("SHA-1")
            .digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
