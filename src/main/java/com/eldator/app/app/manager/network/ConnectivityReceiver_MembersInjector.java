/*
 * Sets the three dependency fields of a ConnectivityReceiver from Dagger providers. create wraps
 * the three providers, and injectMembers pulls one value from each in the order geo manager,
 * network manager, data repository, assigning each through a static setter. The static setters can
 * also be called directly with objects already in hand, skipping the providers.
 */
package com.eldator.app.app.manager.network;

import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectivityReceiver_MembersInjector implements MembersInjector<ConnectivityReceiver> {
  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ConnectivityReceiver_MembersInjector(Provider<GeoManager> geoManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.geoManagerProvider = geoManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<ConnectivityReceiver> create(
      Provider<GeoManager> geoManagerProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new ConnectivityReceiver_MembersInjector(geoManagerProvider, networkManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(ConnectivityReceiver instance) {
    injectGeoManager(instance, geoManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectGeoManager(ConnectivityReceiver instance, GeoManager geoManager) {
    instance.geoManager = geoManager;
  }

  public static void injectNetworkManager(ConnectivityReceiver instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectDataRepository(ConnectivityReceiver instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
