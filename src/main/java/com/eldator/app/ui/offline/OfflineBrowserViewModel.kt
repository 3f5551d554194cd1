/*
 * Turns each link the WebView would follow into a value on urlToLoad, and always tells the WebView
 * to cancel its own navigation.
 */
package com.eldator.app.ui.offline

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class OfflineBrowserViewModel @Inject constructor() : ViewModel() {

    val urlToLoad = MutableLiveData<String>()

    fun shouldOverrideUrlLoading(uri: Uri): Boolean {
        urlToLoad.postValue(uri.toString())
        return true
    }
}
