/*
 * Broadcast receiver that, on each broadcast it receives, checks the device's active network and
 * passes a connected or not-connected flag to the listener given in its constructor. Dagger fills
 * its injected fields during super.onReceive.
 */
package com.eldator.app.app.manager.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.model.repository.DataRepository
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class ConnectivityReceiver(private val mConnectivityReceiverListener: ConnectivityReceiverListener)  : DaggerBroadcastReceiver() {
    @Inject
    lateinit var geoManager: GeoManager
    @Inject
    lateinit var networkManager: NetworkManager
    @Inject
    lateinit var dataRepository: DataRepository

    companion object {
         /**
          * Counts a network that is still connecting as connected; with no active network it
          * returns false.
          */
         fun isConnected(context: Context) : Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting
        }
    }
    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because DaggerBroadcastReceiver injects the lateinit fields here, before
        // anything else can use them.
        super.onReceive(context, intent)
        mConnectivityReceiverListener.onNetworkConnectionChanged(isConnected(context))
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }
}
