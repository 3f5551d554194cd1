package com.eldator.app.ui.dnis

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.manager.DNIsManager
import com.eldator.app.model.api.DniData
import java.util.Locale
import javax.inject.Inject

/**
 * ViewModel for select DNI page
 * @property dnisManager - manager used to load and save DNIs.
 */
class SelectDniViewModel @Inject constructor(private val dnisManager: DNIsManager): ViewModel() {

    /**
     * Holds the last error message; null means none is waiting to be shown.
     */
    val showError = MutableLiveData<String>()

    val dnis = MutableLiveData<List<DniData>>()

    /**
     * Get list of DNIs - This will send live data to DNIs variable.
     */
    fun getDniList() {
        dnisManager.getDniList { data, success, error ->
            if (success) {
                // Sorted case-insensitively with Locale.ROOT, so the order does not change with
                // the device language. A null name throws here.
                dnis.postValue(data.sortedBy { it.name!!.toLowerCase(Locale.ROOT) })
            } else {
                showError.postValue(error)
            }
        }
    }

    /**
     * Call when the DNI is existing
     * @param dni - DNI that is existing from DNI list
     */
    fun saveExistingDni(dni: DniData) {
        dnisManager.saveExistingDni(dni)
    }

    /**
     * Call when the DNI is new.
     */
    fun saveNewDni() {
        dnisManager.saveNewDni()
    }
}
