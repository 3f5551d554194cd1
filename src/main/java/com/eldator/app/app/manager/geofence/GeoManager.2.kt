package com.eldator.app.app.manager.geofence

private const val TAG = "GeoManager"
/**
 * Request ID for the geofence; transitions are handled without checking it.
 */
private const val GEOFENCE_ID = "ELDATOR"
