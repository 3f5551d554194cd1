/*
 * Shows the menu grid together with the selected hub and device labels. Once the view exists, it
 * builds a MenuAdapter on a two-column grid and fills it from a string-array resource. It then
 * registers the label observers before asking the view model for labels, and it re-checks the
 * connection each time the fragment resumes. A separate camera path asks for permission and then
 * launches ScannerActivity for a result, with toasts when permission is denied or the scan comes
 * back empty.
 */
package com.eldator.app.ui.main.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.ui.qrscanner.ScannerActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MenuFragment : DaggerFragment() {

    /**
     * Created in onCreate from the injected factory, so it exists before onViewCreated hands it to
     * the adapter.
     */
    private lateinit var viewModel: MenuViewModel
    private var listener: SettingsFragment.Listener? = null
    private var uniqueId: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MenuViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_menu, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter receives this fragment's parent, not this fragment, and casts it to
        // MainFragment, so MenuFragment must be hosted inside a MainFragment.
        val adapter = MenuAdapter(viewModel, viewLifecycleOwner,parentFragment)
        view.findViewById<RecyclerView>(R.id.menuRecyclerView).apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, 2)
        }
        // Each array entry should be a key MenuAdapter recognises; any other string gets the
        // connection status layout with nothing bound.
        val data: Array<String> = context!!.resources.getStringArray(R.array.menu_local_hub)


        adapter.setData(data.toList())

        initListeners()
        // Both observers use viewLifecycleOwner, so they are removed with the view and the
        // requireView calls inside them only run while a view exists.
        initObservers()
        viewModel.getLabels()
    }

    fun initListeners() {}

    fun initObservers() {
        viewModel.selectedHub.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.selectedHubTextView).text = it

        }
        viewModel.selectedMobieDevice.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.selectedDeviceTextView).text = it

        }

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from ScannerActivity.
        viewModel.verifyConnection()
    }

    companion object {
        const val TAG = "MenuFragment"
        const val CAMERA_PERMISSION_REQUEST_CODE = 101
        const val SCANNER_REQUEST_CODE = 102

        @JvmStatic
        fun newInstance() =
            MenuFragment()
    }


    private fun checkCameraPermissions() {
        // activity!! throws if the fragment is not attached when this runs.
        if (ContextCompat.checkSelfPermission(
                activity!!, Manifest.permission.CAMERA
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            makeRequest()
        } else {
            openScanner()


        }
    }

    private fun makeRequest() {
        // Below API 23 no request is made, so this path ends without opening the scanner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun openScanner() {
        val intent = Intent(activity, ScannerActivity::class.java)
        startActivityForResult(intent, SCANNER_REQUEST_CODE)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                // An empty result array, as when the request is cancelled, is treated as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        context,
                        "Permission has been granted by user",
                        Toast.LENGTH_LONG
                    ).show()
                    openScanner()
                } else {
                    Toast.makeText(
                        context, "Permission has been denied by user",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result that is not RESULT_OK or carries no data shows the error toast whatever the
        // request code; a successful result is not read here.
        if (resultCode != Activity.RESULT_OK || data == null) {
            Toast.makeText(
                context, "Error reading code",
                Toast.LENGTH_LONG
            ).show()
        }

    }

}
