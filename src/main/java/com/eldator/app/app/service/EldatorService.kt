/*
 * Declares the Retrofit HTTP API: each method returns a Call that the caller must execute or
 * enqueue, with request bodies serialized from the model classes and responses parsed into them.
 * Methods with a fixed path resolve against the client's base URL, while methods taking @Url get
 * an address built by the caller, so the host or path can be chosen at run time. Call<Void>
 * methods ignore the response body, leaving only success or the HTTP code.
 */
package com.eldator.app.app.service

import com.eldator.app.model.api.CommandPost
import com.eldator.app.model.api.DeviceData
import com.eldator.app.model.api.DniDataPost
import com.eldator.app.model.api.DniDataResponse
import com.eldator.app.model.api.EditHubUserResponse
import com.eldator.app.model.api.EventsData
import com.eldator.app.model.api.FindHubResponse
import com.eldator.app.model.api.HubData
import com.eldator.app.model.api.HubDataPost
import com.eldator.app.model.api.HubSubs
import com.eldator.app.model.api.HubUser
import com.eldator.app.model.api.HubUserRequest
import com.eldator.app.model.api.EldatorDashboard
import com.eldator.app.model.api.LayoutData
import com.eldator.app.model.api.LearnDSKResponse
import com.eldator.app.model.api.MenuLinksData
import com.eldator.app.model.api.MyHubsResponse
import com.eldator.app.model.api.SmartStartListResponse
import com.eldator.app.model.api.StartLearnModeResponse
import com.eldator.app.model.api.TokenResponse
import com.eldator.app.model.api.auth.ConfirmPost
import com.eldator.app.model.api.auth.LoginPost
import com.eldator.app.model.api.auth.LoginResponse
import com.eldator.app.model.api.auth.LogoutPost
import com.eldator.app.model.api.auth.NewPasswordPost
import com.eldator.app.model.api.auth.RefreshPost
import com.eldator.app.model.api.auth.SignUpPost
import com.eldator.app.model.api.notification.PostFirebaseToken
import com.eldator.app.model.api.smartstartItemDelete
import com.eldator.app.model.api.smartstartItemEdit
import com.eldator.app.model.api.smartstartItemPost
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface EldatorService {
    /**
     * Login, logout, password change, sign-up, confirm and refresh all post to this same path;
     * they differ only in the body class sent and the type parsed back.
     */
    @POST("au/auth")
    fun doLogin(
            @Body loginPost: LoginPost
    ): Call<LoginResponse>

    /**
     * Call<Any> parses whatever comes back without a model class.
     */
    @POST("au/auth")
    fun doLogout(
            @Body logoutPost: LogoutPost
    ): Call<Any>


    @POST("au/auth")
    fun doChangeNewPassword(
            @Body newPasswordPost: NewPasswordPost
    ): Call<LoginResponse>

    @POST("au/auth")
    fun doSignUp(
            @Body signUpPost: SignUpPost
    ): Call<LoginResponse>

    @POST("au/auth")
    fun doConfirm(
            @Body confirmPost: ConfirmPost
    ): Call<LoginResponse>

    @POST("au/auth")
    fun doRefresh(
            @Body refreshPost: RefreshPost
    ): Call<LoginResponse>

    /**
     * The request body is a HubDataPost model, and the response is read as a list of hubs.
     */
    @POST("mobileAPI/getHubData")
    fun getHubs(
            @Body postHubData: HubDataPost
    ): Call<ArrayList<HubData>>

    @POST("mobileAPI/getMobileDevices")
    fun getDNIs(
            @Body dniDataPost: DniDataPost
    ): Call<DniDataResponse>

    /**
     * The caller passes the whole address; a relative one is resolved against the base URL.
     */
    @GET
    fun getMyHubs(
            @Url url: String
    ): Call<MyHubsResponse>

    @GET
    fun getSmartStartList(
            @Url url: String
    ): Call<SmartStartListResponse>

    @POST
    fun addSmartStartItem(
            @Url url: String,
            @Body body: smartstartItemPost
    ): Call<Void>

    @POST
    fun editSmartStartItem(
            @Url url: String,
            @Body body: smartstartItemEdit
    ): Call<Void>

    @POST
    fun deleteSmartStartItem(
            @Url url: String,
            @Body body: smartstartItemDelete
    ): Call<Void>

    @GET
    fun getHubsSubscriptions(
            @Url url: String
    ): Call<List<HubSubs>>

    @GET
    fun getDevices(
            @Url url: String
    ): Call<ArrayList<DeviceData>>

    /**
     * Returns data through a POST whose body is a plain string map rather than a model class.
     */
    @POST
    fun getHubUsers(
            @Url url: String,
            @Body body: HashMap<String, String>
    ): Call<List<HubUser>>

    @POST
    fun getToken(
            @Url url: String
    ): Call<TokenResponse>

    /**
     * Fixed path with no parameters or body; the caller supplies nothing.
     */
    @GET("ihna/identifyhubnoauth")
    fun findHubs(): Call<FindHubResponse>

    /**
     * Posts an IntArray and reads back the same DeviceData list type that getDevices returns.
     */
    @POST
    fun updateDevices(
            @Url url: String,
            @Body body: IntArray
    ): Call<ArrayList<DeviceData>>

    @GET
    fun getLearnDSK(
            @Url url: String
    ): Call<LearnDSKResponse>

    /**
     * Same path and body as postFirebaseToken; the two differ only in using PUT instead of POST.
     */
    @PUT("mobileAPI/mobileDevice")
    fun  updateMobileDevice(
            @Body postFirebaseToken: PostFirebaseToken
    ): Call<Any>

    @POST("mobileAPI/mobileDevice")
    fun  postFirebaseToken(
            @Body postFirebaseToken: PostFirebaseToken
    ): Call<Any>

    /**
     * The HashMap<String, Any> body leaves keys and value types entirely to the caller;
     * sendGeoEvent below takes the same shape on a different path.
     */
    @POST("mobileAPI/pushGeoEvent")
    fun  postGeoEvent(
            @Body body: HashMap<String, Any>
    ): Call<Void>

    @POST("mobileAPI/sendGeoEvent")
    fun  sendGeoEvent(
            @Body body: HashMap<String, Any>
    ): Call<Void>

    @POST
    fun sendCommand(
            @Url url: String,
            @Body body: CommandPost
    ): Call<Void>

    @GET
    fun getLayout(
            @Url url: String
    ): Call<LayoutData>

    /**
     * Both learn-mode calls send no body; start returns a StartLearnModeResponse while stop
     * returns nothing.
     */
    @POST
    fun startLearnMode(@Url url: String): Call<StartLearnModeResponse>

    @POST
    fun stopLearnMode(@Url url: String): Call<Void>

    @GET
    fun getEvents(
            @Url url: String
    ): Call<ArrayList<EventsData>>

    /**
     * Fixed-path counterpart of getEvents, taking a map body but returning the same EventsData
     * list.
     */
    @POST("mobileAPI/getMobileAppEventsFromHub")
    fun getMobileAppEventsFromHub(
            @Body body: HashMap<String, Any>
    ): Call<ArrayList<EventsData>>

    @POST("mobileAPI/getDashboards")
    fun getDashboards(
            @Body body: HashMap<String, String>
    ): Call<EldatorDashboard>

    @GET
    fun getMenuLinks(
            @Url url: String
    ): Call<ArrayList<MenuLinksData>>

    @POST
    fun modifyHubUser(
            @Url url: String,
            @Body body: HubUserRequest
    ): Call<EditHubUserResponse>
}
