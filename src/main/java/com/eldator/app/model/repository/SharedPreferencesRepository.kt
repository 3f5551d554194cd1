/*
 * Implements DataRepository on one private SharedPreferences file. Every write opens an editor,
 * puts one value and commits synchronously, returning the commit result. Reads fall back to zero,
 * false or empty when the key is absent. Doubles reuse the long methods as bit patterns, and
 * objects reuse the string methods as JSON built and parsed by the injected JsonAdapter. A key
 * must therefore be read with the same family of method it was written with.
 */
package com.eldator.app.model.repository

import android.content.Context
import android.content.SharedPreferences
import com.eldator.app.model.adapter.JsonAdapter

/**
 * Every read and write goes through this single file name, so all keys share one namespace.
 */
private const val PREFS_NAME = "eldator_prefs"

class SharedPreferencesRepository(
    private val appContext: Context,
    private val jsonAdapter: JsonAdapter
) : DataRepository {

    override fun saveString(key: String, value: String): Boolean {
        val editor: SharedPreferences.Editor = getPrefs().edit()
        editor.putString(key, value)
        // commit writes to disk before returning, and its success flag becomes this method's
        // result.
        return editor.commit()
    }

    override fun getString(key: String): String {
        val string = getPrefs().getString(key, null)
        // A stored "" and a missing key both come back as "".
        return string.takeIf { !it.isNullOrEmpty() } ?: ""
    }

    override fun saveBoolean(key: String, value: Boolean): Boolean {
        val editor: SharedPreferences.Editor = getPrefs().edit()
        editor.putBoolean(key, value)
        return editor.commit()
    }

    override fun getBoolean(key: String): Boolean =
        getPrefs().getBoolean(key, false)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        getPrefs().getBoolean(key, defaultValue)

    override fun saveInt(key: String, value: Int): Boolean {
        val editor: SharedPreferences.Editor = getPrefs().edit()
        editor.putInt(key, value)
        return editor.commit()
    }

    override fun getInt(key: String): Int =
        getPrefs().getInt(key, 0)

    override fun saveFloat(key: String, value: Float): Boolean {
        val editor: SharedPreferences.Editor = getPrefs().edit()
        editor.putFloat(key, value)
        return editor.commit()
    }

    override fun getFloat(key: String): Float? =
        getPrefs().getFloat(key, 0.0f)

    override fun getFloat(key: String, defaultValue: Float): Float =
        getPrefs().getFloat(key, defaultValue)

    // Doubles are stored as their raw long bits
    override fun saveDouble(key: String, value: Double): Boolean =
        saveLong(key, value.toRawBits())

    /**
     * For example, 1.5 is saved as the long 0x3FF8000000000000 and turned back into 1.5 here. A
     * missing key uses the bits of 0.0, giving 0.0.
     */
    override fun getDouble(key: String): Double =
        Double.fromBits(getLong(key, 0.0.toRawBits()))

    override fun getDouble(key: String, defaultValue: Double): Double =
        Double.fromBits(getLong(key, defaultValue.toRawBits()))

    override fun saveLong(key: String, value: Long): Boolean {
        val editor: SharedPreferences.Editor = getPrefs().edit()
        editor.putLong(key, value)
        return editor.commit()
    }

    override fun getLong(key: String): Long =
        getPrefs().getLong(key, 0)

    override fun getLong(key: String, defaultValue: Long): Long =
        getPrefs().getLong(key, defaultValue)

    override fun saveObject(key: String, value: Any): Boolean =
        saveString(key, jsonAdapter.toJson(value))

    /**
     * No JSON parsing happens for an empty or missing entry, because getString maps both to "".
     */
    override fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = getString(key)
        if (json.isEmpty()) return null
        return jsonAdapter.fromJson(json, clazz)
    }

    /**
     * Removing a key that is not present still commits and returns that commit's result.
     */
    override fun delete(key: String): Boolean {
        val editor: SharedPreferences.Editor = getPrefs().edit()
        editor.remove(key)
        return editor.commit()
    }

    /**
     * Looked up on each call rather than held in a field; Android keeps one SharedPreferences
     * instance per name within a process.
     */
    private fun getPrefs(): SharedPreferences =
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
