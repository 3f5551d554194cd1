package com.eldator.app.model.entities

class CachedHub {
    /**
     * Reading ip before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var ip: String
    var name: String? = null
}
