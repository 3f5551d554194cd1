/*
 * Shows and manages a SmartStart list: items arrive through the view model's smartstartList
 * LiveData and fill a RecyclerView, and delete, edit and add actions go back to the view model.
 * New entries come from the QR scanner, reached after a camera permission check, or from a blank
 * manual item. Both add and edit open ZwaveSmartStartEditDialogFragment with this fragment as
 * target, and its result returns through onActivityResult under DIALOG_REQUEST_CODE as an editItem
 * call. The view model must exist from onCreate before onViewCreated registers observers.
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
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.SmartStartListItem
import com.eldator.app.model.api.smartstartItemEdit
import com.eldator.app.ui.qrscanner.ScannerActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.jetbrains.anko.alert

class SmartStartListFragment: DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SmartStartListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate and scoped to this fragment, so it is ready before onViewCreated
        // observes it and it keeps its data across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SmartStartListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_smartstart_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A positive listSize replaces the adapter data, zero clears it, and a null response
        // leaves the old rows in place. The progress bar is hidden in every case. The adapter cast
        // works because LiveData only delivers once the view lifecycle is started, after the
        // adapter below is set.
        viewModel.smartstartList.observe(viewLifecycleOwner, Observer { zwaveListResponse ->
            if (zwaveListResponse != null && zwaveListResponse.listSize > 0) {
                (this.requireView()
                    .findViewById<RecyclerView>(R.id.smartstartListRV).adapter as SmartstartListAdapter)
                    .setData(zwaveListResponse.items)
            } else if (zwaveListResponse?.listSize == 0) {

                (this.requireView()
                    .findViewById<RecyclerView>(R.id.smartstartListRV).adapter as SmartstartListAdapter)
                    .setData(arrayListOf())
            }
            (requireView()
                .findViewById<ProgressBar>(R.id.progressBar)).visibility = View.GONE
        })

        // Any itemAdded emission triggers a full refetch rather than a local insert, so the list
        // always reflects what getList returns.
        viewModel.itemAdded.observe(viewLifecycleOwner, Observer{
            viewModel.getList()
        })

        requireView()
                    .findViewById<RecyclerView>(R.id.smartstartListRV).apply {
            layoutManager = LinearLayoutManager(activity)
            // A null DSK on delete or a null item on edit is ignored, so no dialog opens.
            adapter = SmartstartListAdapter(
                itemDeleteClick = { DSK ->
                    DSK?.let {
                        // The item is deleted only when OK is pressed; dismissing the dialog keeps
                        // it.
                        activity?.alert("Removing an item from the SmartStart list does not remove it from the controller, you must exclude the device manually or reset it to factory default in order to leave the Z-Wave network", title = "SmartStart Warning:") {
                            positiveButton(android.R.string.ok) {
                                viewModel.deleteItem(DSK)
                            }
                        }?.show()
                    }

                },
                itemEditClick = { item ->
                    val fragment: ZwaveSmartStartEditDialogFragment? = if (item != null) {
                        // Existing items open the dialog with false, while the manual and scanner
                        // paths pass true for new items.
                        ZwaveSmartStartEditDialogFragment.newInstance(
                            false,
                            item
                        )
                    } else {
                        null
                    }
                    fragment?.setTargetFragment(this@SmartStartListFragment,
                        DIALOG_REQUEST_CODE
                    )
                    fragment?.show(parentFragmentManager, "")

                }
            )
        }

        // The scanner is never opened directly; checkCameraPermissions decides whether to open it
        // or ask for permission first.
        requireView().findViewById<ImageView>(R.id.scannerButton).setOnClickListener {
            checkCameraPermissions()
        }

        requireView().findViewById<ImageView>(R.id.manualButton).setOnClickListener {
            // A blank item with empty strings and zero numbers gives the dialog an empty form to
            // fill in.
            var item = SmartStartListItem("","","","",0,0)
            val fragment = ZwaveSmartStartEditDialogFragment.newInstance(
                true,
                item
            )
            // Setting the target fragment makes the dialog's result come back to onActivityResult
            // with DIALOG_REQUEST_CODE.
            fragment.setTargetFragment(this@SmartStartListFragment, DIALOG_REQUEST_CODE)
            fragment.show(parentFragmentManager, "")
        }

        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            // Back only works inside these three parent types; any other parent ignores the click.
            when(parentFragment){
                is MainFragment -> (parentFragment as MainFragment).loadMenu()
                is SettingsMainFragment -> (parentFragment as SettingsMainFragment).loadZwaveOptions()
                is ToolsMainFragment -> (parentFragment as ToolsMainFragment).loadZwaveOptions()
            }
        }

        // Initial load; the smartstartList observer fills the list and hides the progress bar when
        // the data arrives.
        viewModel.getList()
    }

    private fun checkCameraPermissions(){

        // With permission already granted, the scanner opens at once. Otherwise a request is made,
        // and onRequestPermissionsResult opens it after a grant.
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            makeRequest()
        } else{
            openScanner()
        }
    }
    private fun makeRequest() {
        // If permission is not granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API level M no request is made, so this branch then does nothing. The request
            // code is matched in onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.CAMERA),
                MenuFragment.CAMERA_PERMISSION_REQUEST_CODE)

        }
    }

    private fun openScanner(){
        val intent = Intent(activity, ScannerActivity::class.java)
        startActivityForResult(intent, MenuFragment.SCANNER_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            MenuFragment.CAMERA_PERMISSION_REQUEST_CODE -> {
                // Only one permission is requested, so only the first result is checked. A denial
                // or an empty result array, as when the request is interrupted, leaves the scanner
                // closed.
                if (grantResults.isNotEmpty() && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                    openScanner()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not RESULT_OK, or that has no data, shows the error toast for both
        // request codes, including a cancelled edit dialog.
        if (resultCode == Activity.RESULT_OK && data != null){
            if (requestCode == MenuFragment.SCANNER_REQUEST_CODE) {
                val result: String? = data.getStringExtra("scannerResult")
                result?.let{
                    // Reads the single character at index 3, empty for a result shorter than 4
                    // characters. A "zws2dsk:" string has '2' there, so it falls through to the
                    // prefix branch.
                    val value = it.drop(3).take(1)
                    // For example, "ABC1" gives value "1" and is added at once. "ABC0" is added
                    // only after the warning is confirmed.
                    if (value == "1") {
                        viewModel.addItem(it)
                    } else  if (value == "0"){

                        activity?.run {
                            alert(getString(R.string.device_does_not_support_smartstart), title = getString(R.string.smartstart_warning)) {
                                positiveButton(android.R.string.ok) { _ ->
                                    viewModel.addItem(it)
                                }
                            }.show()
                        }

                    } else if(it.startsWith("zws2dsk:")) {
                        // replace removes every occurrence of the prefix, not only the leading
                        // one, so "zws2dsk:12345" becomes "12345" as the first constructor value.
                        val item = SmartStartListItem(it.replace("zws2dsk:","") ,"","","",0,0)
                        val fragment = ZwaveSmartStartEditDialogFragment.newInstance(
                            true,
                            item
                        )
                        fragment.setTargetFragment(this, DIALOG_REQUEST_CODE)
                        fragment.show(parentFragmentManager, "")
                    }else{
                        activity?.run {
                            alert("QR Code not valid", title = getString(R.string.smartstart_warning)) {
                                positiveButton(android.R.string.ok) { _ -> }
                            }.show()
                        }
                    }
                }
            } else if (requestCode == DIALOG_REQUEST_CODE) {

                // A missing extra is null, and toString turns it into the text "null" instead of
                // failing, so the edit always gets five strings.
                var edited = smartstartItemEdit(
                    data.getStringExtra("nodeDSK").toString(),
                    data.getStringExtra("nodeName").toString(),
                    data.getStringExtra("nodeLocation").toString(),
                    data.getStringExtra("grantKeys").toString(),
                    data.getStringExtra("bootMode").toString()

                )
                // The same editItem call handles items newly added through the dialog as well as
                // edited ones.
                viewModel.editItem(edited)
            }
        }else{
            Toast.makeText(context, getString(R.string.error_reading_code), Toast.LENGTH_LONG).show()
        }
    }

    companion object{
        /**
         * Used as the request code for every edit dialog, so onActivityResult can tell dialog
         * results apart from scanner results.
         */
        const val DIALOG_REQUEST_CODE: Int = 10001
        const val EDITED_CODE = "editedCode"
    }
}
