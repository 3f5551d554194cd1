/*
 * Declares the Room database that stores CachedHub rows and hands out one shared instance per
 * process, from which callers get the CachedHubDao.
 */
package com.eldator.app.app.utils

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.eldator.app.model.entities.CachedHub

@Database(entities = [CachedHub::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun cachedHubDao(): CachedHubDao

    companion object {
        private const val DATABASE_NAME = "eldator_database"

        /**
         * Volatile so a thread reading outside the lock sees an instance that another thread has
         * just stored.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Every caller gets the same instance, built on the first call from the application
         * context.
         */
        fun eldatorDatabase(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // The second check under the lock means two threads racing on the first call still
                // build only one database. The application context keeps no activity alive.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
