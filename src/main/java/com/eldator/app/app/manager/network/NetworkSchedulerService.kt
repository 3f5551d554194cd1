/*
 * Watches network connectivity while a JobScheduler job runs and publishes the result to shared
 * managers. onCreate builds a ConnectivityReceiver with this service as its listener. onStartJob
 * registers that receiver for connectivity broadcasts and onStopJob unregisters it, so onCreate
 * must run first. onNetworkConnectionChanged posts connection state and internet availability
 * through the managers the receiver holds, and can trigger a manual geo update and a Wi-Fi entry
 * signal.
 */
package com.eldator.app.app.manager.network

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log

private const val TAG = "NetworkSchedulerService"

/**
 * Service for scheduling and listening to changes in network connectivity conditions. The
 * service is scheduled on the JobScheduler.
 *
 */
class NetworkSchedulerService : JobService(), ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Null until onCreate; the same instance is both registered and unregistered.
     */
    private var mConnectivityReceiver: ConnectivityReceiver? = null

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "Service created")
        mConnectivityReceiver = ConnectivityReceiver(this)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        Log.i(TAG, "onStartCommand")
        return START_NOT_STICKY
    }

    override fun onStartJob(params: JobParameters): Boolean {
        // Throws a NullPointerException if onCreate has not set the receiver, before any
        // registration happens.
        mConnectivityReceiver!!
        Log.i(TAG, "onStartJob$mConnectivityReceiver")
        registerReceiver(
            mConnectivityReceiver, IntentFilter(
                ConnectivityManager
                    .CONNECTIVITY_ACTION
            )
        )
        // Returning true keeps the job active after this returns, so the receiver stays registered
        // until onStopJob.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Log.i(TAG, "onStopJob")
        try {
            // Throws IllegalArgumentException when the receiver is not registered, and that case
            // is only logged.
            unregisterReceiver(mConnectivityReceiver)
        } catch (e: IllegalArgumentException) {
            if (e.message != null) {
                Log.e(TAG, e.message!!)
            }
        }
        // Returning true asks JobScheduler to reschedule the job.
        return true
    }

    /**
     * Callback for a network connection change. When connectivity changes then perform the required action
     *
     * @param isConnected True if there is an internet connection
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        mConnectivityReceiver?.let { receiver ->
            with(receiver) {
                networkManager.connectionChanged.postValue(isConnected)
                if (isConnected) {
                    // Example: if connected, geo is enabled and presenceOnNetwork is true, this
                    // gives a NETWORK_CHANGE geo update, then enterWifi true, then
                    // isInternetAvailable true; otherwise only availability is posted.
                    if (geoManager.isEnabled && dataRepository.getBoolean("presenceOnNetwork")) {
                        geoManager.manualUpdateGeo("NETWORK_CHANGE")
                        networkManager.enterWifi.postValue(true)
                    }
                    networkManager.isInternetAvailable.postValue(true)
                } else {
                    networkManager.isInternetAvailable.postValue(false)
                }
            }
        }
    }
}
