/*
 * Exposes the current mode name, read from DataRepository under the key "currentMode".
 */
package com.eldator.app.ui.dialogs

import androidx.lifecycle.ViewModel
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject

class ModesViewModel @Inject constructor(private val hubsManager: HubsManager,
                                         private val dataRepository: DataRepository,
                                         private val networkManager: NetworkManager,
                                         private val geoManager: GeoManager) : ViewModel() {

    /**
     * The value is read once at construction, so a later change to the stored mode does not show
     * here until a new ViewModel is created.
     */
    val currentMode = dataRepository.getString("currentMode")
}
