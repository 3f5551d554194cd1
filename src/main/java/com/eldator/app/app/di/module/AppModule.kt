/*
 * Wires the app's shared objects into a chain. One Gson feeds JsonAdapter and the JSON Retrofit
 * service. The repository built on that adapter feeds DeviceIdManager, and both of them feed the
 * OkHttp client through SessionInterceptor, so every request from either Retrofit service passes
 * through that interceptor. The managers at the end of the chain take the services and repository
 * built earlier, and because all bindings are singletons, each consumer receives the same
 * instances.
 */
package com.eldator.app.app.di.module

import com.eldator.app.app.App
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.app.manager.transition.TransitionManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.app.service.EldatorXmlService
import com.eldator.app.app.service.SessionInterceptor
import com.eldator.app.model.adapter.JsonAdapter
import com.eldator.app.model.repository.DataRepository
import com.eldator.app.model.repository.SharedPreferencesRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import javax.inject.Singleton

/**
 * Retrofit rejects a base URL whose path does not end in a slash, so both services below depend on
 * the trailing slash kept here.
 */
private const val BASE_URL = "https://cloud.example/"

/**
 * App-wide bindings. Every one is a singleton of the application component.
 */
@Module
class AppModule {

    /**
     * Plain Gson with default settings, shared by JsonAdapter and the JSON converter of
     * EldatorService.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideJsonAdapter(gson: Gson): JsonAdapter = JsonAdapter(gson)

    /**
     * The same repository instance goes to DeviceIdManager, the interceptor and all managers below
     * except TransitionManager.
     */
    @Provides
    @Singleton
    fun provideDataRepository(app: App, jsonAdapter: JsonAdapter): DataRepository =
        SharedPreferencesRepository(app, jsonAdapter)

    @Provides
    @Singleton
    fun provideGeofencingClient(app: App): GeofencingClient = LocationServices.getGeofencingClient(app)

    @Provides
    @Singleton
    fun provideFusedLocationProviderClient(app: App): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(app)

    /**
     * Built before the OkHttp client because SessionInterceptor needs it.
     */
    @Provides
    @Singleton
    fun provideDeviceIdManager(dataRepository: DataRepository): DeviceIdManager = DeviceIdManager(dataRepository)

    /**
     * Both Retrofit services use this one client, so the interceptor runs on JSON and XML calls
     * alike.
     */
    @Provides
    @Singleton
    fun provideOkHttp(deviceIdManager: DeviceIdManager, dataRepository: DataRepository): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(SessionInterceptor(deviceIdManager, dataRepository))
            .build()

    @Provides
    @Singleton
    fun provideEldatorService(gson: Gson, okHttpClient: OkHttpClient): EldatorService =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(EldatorService::class.java)

    @Provides
    @Singleton
    fun provideSessionManager(eldatorService: EldatorService, dataRepository: DataRepository,
                              deviceIdManager: DeviceIdManager): SessionManager =
        SessionManager(eldatorService, dataRepository, deviceIdManager)

    /**
     * Needs SessionManager, so asking for GeoManager also builds the session manager and the JSON
     * service; the constructor takes the location client first, unlike this parameter list.
     */
    @Provides
    @Singleton
    fun provideGeoManager(app: App, dataRepository: DataRepository, geofencingClient: GeofencingClient,
                          fusedLocationClient: FusedLocationProviderClient, sessionManager: SessionManager,
                          eldatorService: EldatorService, deviceIdManager: DeviceIdManager): GeoManager =
        GeoManager(fusedLocationClient, geofencingClient, app, dataRepository, sessionManager, eldatorService, deviceIdManager)

    /**
     * Its only call names the full URL with @Url, so the base URL is never used for it.
     */
    @Provides
    @Singleton
    fun provideEldatorXmlService(okHttpClient: OkHttpClient): EldatorXmlService =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(SimpleXmlConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(EldatorXmlService::class.java)

    @Provides
    @Singleton
    fun provideNetworkManager(app: App, eldatorXmlService: EldatorXmlService,
                              dataRepository: DataRepository): NetworkManager =
        NetworkManager(app, eldatorXmlService, dataRepository)

    /**
     * Needs NetworkManager, which needs the XML service, so the first request for HubsManager
     * builds that whole branch.
     */
    @Provides
    @Singleton
    fun provideHubsManager(eldatorService: EldatorService, dataRepository: DataRepository,
                           deviceIdManager: DeviceIdManager, networkManager: NetworkManager,
                           app: App): HubsManager =
        HubsManager(eldatorService, dataRepository, deviceIdManager, networkManager, app)

    /**
     * Shares the one GeoManager singleton that App and BootReceiver also get injected.
     */
    @Provides
    @Singleton
    fun provideTransitionkManager(app: App, geoManager: GeoManager): TransitionManager =
        TransitionManager(app, geoManager)

}
