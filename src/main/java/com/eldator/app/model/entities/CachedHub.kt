/*
 * Room entity for a hub, keyed by its IP, with an optional name.
 */
package com.eldator.app.model.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CachedHub {
    @PrimaryKey
    lateinit var ip: String
    var name: String? = null
}
