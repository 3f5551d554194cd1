/*
 * Fetches the dashboard links through Retrofit and exposes them as LiveData for
 * DashboardsFragment.
 */
package com.eldator.app.ui.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.api.MenuLinksData
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardsViewModel @Inject constructor(
    private val eldatorService: EldatorService,
    private val dataRepository: DataRepository
) : ViewModel() {

    val dashboards = MutableLiveData<List<MenuLinksData>>()

    fun loadDashboards() {
        val cloudUrl = dataRepository.getString("cloudUrl")
        // With no stored cloud URL, no request is made and dashboards keeps its previous value.
        if (cloudUrl.isNotEmpty()) {
            // Every occurrence of menu is replaced, so a stored path ending /api/menu becomes
            // /api/menu/links.
            eldatorService.getMenuLinks(cloudUrl.replace("menu", "menu/links"))
                .enqueue(object : Callback<ArrayList<MenuLinksData>> {
                    override fun onFailure(call: Call<ArrayList<MenuLinksData>>, t: Throwable) {
                        // A failure only cancels the call, and observers receive nothing.
                        call.cancel()
                    }

                    override fun onResponse(
                        call: Call<ArrayList<MenuLinksData>>,
                        response: Response<ArrayList<MenuLinksData>>
                    ) {
                        // A null body, which Retrofit returns for non-2xx responses, is dropped.
                        // postValue may be called from any thread.
                        response.body()?.let {
                            dashboards.postValue(it)
                        }
                    }
                })
        }
    }
}
