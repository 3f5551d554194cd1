/*
 * Wraps a CachedHubDao, exposing its hub list as LiveData and forwarding insert and delete-all
 * calls.
 */
package com.eldator.app.model.repository

import androidx.lifecycle.LiveData
import com.eldator.app.app.utils.CachedHubDao
import com.eldator.app.model.entities.CachedHub

/**
 * insert is a plain call that runs on the caller's thread, while deleteAll is suspend and must be
 * called from a coroutine.
 */
class EldatorRepository(private val cachedHubDao: CachedHubDao) {

    val allHubs: LiveData<List<CachedHub>> = cachedHubDao.getAll()

    fun insert(cachedHub: CachedHub) {
        cachedHubDao.insert(cachedHub)
    }

    suspend fun deleteAll() {
        cachedHubDao.deleteAll()
    }
}
