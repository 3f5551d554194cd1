/*
 * Shows a geofence on a Google map as a draggable marker with a filled circle around it, and lets
 * the user move its center by dragging, change its radius with a seek bar and switch the map type.
 * The view model supplies the saved center, radius, map type, hub data and status flags. One
 * shared MarkerOptions and one CircleOptions hold the current center and radius; listeners and
 * observers update them, and updateMarkers redraws the map from them. onCreate must run before
 * onViewCreated, because it obtains the view model and styles the circle. Map setup happens only
 * when permission is held; otherwise only a warning label is shown.
 */
package com.eldator.app.ui.main.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.eldator.app.R
import com.eldator.app.model.api.HubData

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import org.jetbrains.anko.dip

@SuppressLint("LogNotTimber")
class LocationFragment : DaggerFragment() {
    /**
     * Assigned in onCreate; every later callback reads it, so onCreate must run before any of
     * them.
     */
    private lateinit var viewModel: LocationViewModel
    /**
     * Holds the host from onAttach until onDetach.
     */
    private var listener: Listener? = null
    /**
     * Stays null until onMapReady, so a map-type toggle before then only changes the view model
     * and the button icon.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Kept so the setup run from the isEnabled observer can pass the same bundle to
     * MapView.onCreate.
     */
    private var mSavedInstance: Bundle? = null

    private var isRadiusUpdated = false

    /**
     * Last absolute radius chosen on the seek bar; it is saved only when tracking stops.
     */
    private var mRadiusMeters = 0

    /**
     * Shared marker template whose position is rewritten and added again on every redraw;
     * draggable so the drag listener can fire.
     */
    private val markerOptions = MarkerOptions().draggable(true)

    /**
     * Radius stays 0 until initMap applies the saved radius; the transparent stroke is replaced by
     * theme colors in onCreate.
     */
    private val fence = CircleOptions().apply {
        radius(0.0)
        strokeColor(Color.TRANSPARENT)
        strokeWidth(2f)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    interface Listener {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(LocationViewModel::class.java)

        // onCreate runs after onAttach, so the context is present here.
        fence.fillColor(ContextCompat.getColor(context!!, R.color.fenceColor))
        fence.strokeColor(ContextCompat.getColor(context!!, R.color.fenceStrokeColor))
        fence.strokeWidth(5f)

    }

    /**
     * Draws the hub marker drawable into a local 24 by 32 dp ARGB_8888 bitmap; without a context
     * or drawable the bitmap stays blank.
     */
    private fun createBitmapDescriptor() {
        val drawable: Drawable? = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_hub_marker) }
        // dip scales dp by screen density, e.g. 32 dp at density 2.0 gives 64 px.
        val height = activity!!.dip(32)
        val width = activity!!.dip(24)
        drawable?.setBounds(0,0,width,height)
        val bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable?.draw(canvas)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.location_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored before the permission check so a later setup can still reuse it.
        mSavedInstance = savedInstanceState

        // Without permission, none of the map, seek bar, button or LiveData observers are set up
        // here.
        if (viewModel.hasPermission()) {
            initMap(savedInstanceState)
            initListeners()
            initObservers()
        } else {
            val permissionWarning: TextView = requireView().findViewById<TextView>(R.id.permission)
            permissionWarning.visibility = View.VISIBLE
        }
    }
    override fun onResume() {
        super.onResume()
        if (viewModel.hasPermission()) {
            // MapView lifecycle calls are forwarded only when permission is held and
            // hasPermissionAfterLogin returns false.
            if (!viewModel.hasPermissionAfterLogin()) {
                requireView().findViewById<MapView>(R.id.mapView).onResume()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (viewModel.hasPermission()) {
            if (!viewModel.hasPermissionAfterLogin()) {
                requireView().findViewById<MapView>(R.id.mapView).onDestroy()
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (viewModel.hasPermission()) {
            view?.findViewById<MapView>(R.id.mapView)?.onLowMemory()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener makes attach fail with a RuntimeException.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement LocationFragment.Listener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // MapView needs its lifecycle forwarded, starting with onCreate and the saved state,
        // before the map is requested.
        requireView().findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)

        requireView().findViewById<MapView>(R.id.mapView).getMapAsync(object : OnMapReadyCallback {
            // Lint's permission check is suppressed; initMap is reached only after
            // viewModel.hasPermission() or after the post-login check.
            @SuppressLint("MissingPermission")
            override fun onMapReady(map: GoogleMap?) {
                // A null map leaves the fragment without listeners or drawing.
                map?.let {
                    map.isMyLocationEnabled = true
                    map.mapType = viewModel.getMapType()
                    mGoogleMap = map
                    createBitmapDescriptor()
                    initMapListeners(map)
                }
            }
        })

        try {
            // If Play services are missing, the error is only printed and setup continues.
            MapsInitializer.initialize(activity)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }

        // The icon shows the other map type: satellite while the map is normal, standard
        // otherwise.
        if (viewModel.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
            requireView().findViewById<ImageButton>(R.id.toggleMapButton).setImageResource(R.drawable.satellite)
        } else {
            requireView().findViewById<ImageButton>(R.id.toggleMapButton).setImageResource(R.drawable.standard)
        }

        val radiusBar = requireView().findViewById<SeekBar>(R.id.fenceRadius)
        // Progress is stored as an offset from MIN_METERS, e.g. a saved 250 m sets progress 150.
        // From onViewCreated the seek bar listener is not attached yet, so this does not call
        // drawGeofence.
        radiusBar.progress = viewModel.savedRadius.toInt() - MIN_METERS
        fence.radius(viewModel.savedRadius.toDouble())
    }

    private fun initMapListeners(map: GoogleMap) {
        map.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker?) {
            }

            override fun onMarkerDragStart(marker: Marker?) {
            }

            // On drag end, the view model gets the new center first, then both shared options move
            // and the map is redrawn without moving the camera.
            override fun onMarkerDragEnd(marker: Marker?) {
                marker?.let {
                    val newCenter = it.position
                    if (newCenter != null) {
                        viewModel.updateGeofencePosition(newCenter)
                        markerOptions.position(newCenter)
                        fence.center(newCenter)
                        updateMarkers(map)
                    }
                }
            }
        })

        // The saved geofence center becomes the starting position of the marker and circle.
        val location = viewModel.getGeofenceLatLng()

        // Init marker
        markerOptions.position(viewModel.getGeofenceLatLng())
        fence.center(location)
        updateMarkers(map, true)

        // Each radius change resizes the circle, redraws it and centers the camera on the marker
        // again.
        viewModel.radius.observe(viewLifecycleOwner, Observer { radius ->
            radius?.let {
                isRadiusUpdated = true
                fence.radius(it.toDouble())
                updateMarkers(map, true)
            }
        })

        viewModel.hubData.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                // Only use the hub location while no marker position has been set
                if (markerOptions.position == null || (markerOptions.position?.latitude == 0.0 && markerOptions.position?.longitude == 0.0)) {
                    val latlong = LatLng(data.latitude!!, data.longitude!!)
                    markerOptions.position(latlong)
                    fence.center(latlong)
                    updateMarkers(map, true)
                }
            }
        })
    }

    /**
     * clear removes every shape, so each call leaves just one circle and one marker built from the
     * shared options. Nothing is drawn while the center or position is unset, or while either
     * coordinate is exactly 0.0. With animate, the camera moves to the marker at zoom 15.
     */
    private fun updateMarkers(map: GoogleMap, animate: Boolean = false) {
        if (fence.center != null && markerOptions.position != null && markerOptions.position?.latitude != 0.0 && markerOptions.position?.longitude != 0.0) {
            map.clear()
            map.addCircle(fence)
            map.addMarker(markerOptions)

            if (animate) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOptions.position, 15f))
            }
        }
    }

    private fun initListeners() {
        requireView().findViewById<SeekBar>(R.id.fenceRadius)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // This fires on every step of the drag, so drawGeofence gets each value for live
                // preview, while updateRadius runs once in onStopTrackingTouch.
                override fun onProgressChanged(seekBar: SeekBar?, metersOffset: Int, fromUser: Boolean) {
                    // The absolute radius in meters: progress 150 gives 100 + 150 = 250.
                    mRadiusMeters = MIN_METERS + metersOffset
                    viewModel.drawGeofence(mRadiusMeters.toFloat())
                    Log.d("Dragger", mRadiusMeters.toFloat().toString())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    Log.d("Dragger", "onStartTrackingTouch")
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    Log.d("Dragger", "onStopTrackingTouch")
                    // Saves the last value reached during the drag.
                    viewModel.updateRadius(mRadiusMeters.toFloat())
                }
            })

        // The view model switches the type first; the new value is read back to set both the icon
        // and the live map.
        requireView().findViewById<ImageButton>(R.id.toggleMapButton).setOnClickListener {
            viewModel.toggleMapType()
            if (viewModel.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                requireView().findViewById<ImageButton>(R.id.toggleMapButton).setImageResource(R.drawable.satellite)
            } else {
                requireView().findViewById<ImageButton>(R.id.toggleMapButton).setImageResource(R.drawable.standard)
            }
            mGoogleMap?.mapType = viewModel.getMapType()
        }
    }

    private fun initObservers() {
        // The disabled label is hidden while the geofence is enabled and shown otherwise.
        viewModel.isEnabled.observe(viewLifecycleOwner, Observer {
                enabled -> enabled?.let {
                    if (requireView().findViewById<TextView>(R.id.disabled) != null) {
                        requireView().findViewById<TextView>(R.id.disabled).visibility = if (it) View.INVISIBLE else View.VISIBLE
                    }

                    // When this is true, the whole setup runs again, including this method, and
                    // only then is setPermissionAfterLogin called.
                    if (viewModel.hasPermissionAfterLogin()) {
                        initMap(mSavedInstance)
                        initListeners()
                        initObservers()
                        viewModel.setPermissionAfterLogin()
                    }
                }
        })

        // Switches the status text between the inside and outside strings.
        viewModel.isInside.observe(viewLifecycleOwner, Observer {
                isInside -> isInside?.let {
                    if (requireView().findViewById<TextView>(R.id.geofenceStatus) != null) {
                        if (it) {
                            requireView().findViewById<TextView>(R.id.geofenceStatus).text =
                                getString(R.string.inside_of_geofence)
                        } else {
                            requireView().findViewById<TextView>(R.id.geofenceStatus).text =
                                getString(R.string.out_of_geofence)
                        }
                    }
                }
        })

        // The offline banner is removed from layout while connected and shown otherwise.
        viewModel.isInternetAvailable.observe(viewLifecycleOwner, Observer {
                isInternetAvailable -> isInternetAvailable?.let {
                    if (requireView().findViewById<TextView>(R.id.offline) != null) {
                        if (it) {
                            requireView().findViewById<TextView>(R.id.offline).visibility = View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.offline).visibility = View.VISIBLE
                        }
                    }
                }
        })
    }

    companion object {

        /**
         * Smallest radius; seek bar progress 0 means 100 m.
         */
        private const val MIN_METERS = 100

        /**
         * Takes no arguments; the view model supplies all state.
         */
        @JvmStatic
        fun newInstance() = LocationFragment()
    }
}
