package com.eldator.app.app.utils

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldator.app.model.entities.CachedHub

@Dao
interface CachedHubDao {

    /**
     * A hub with an ip already stored replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cachedHub: CachedHub)

    @Query("DELETE FROM CachedHub")
    suspend fun deleteAll()

    @Query("SELECT * FROM CachedHub")
    fun getAll(): LiveData<List<CachedHub>>
}
