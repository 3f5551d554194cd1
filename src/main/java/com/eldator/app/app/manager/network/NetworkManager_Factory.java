/*
 * Builds NetworkManager objects for Dagger from providers of a Context, an EldatorXmlService and a
 * DataRepository. get delegates to provideInstance, which asks each provider for a value and
 * passes the three to the NetworkManager constructor. Every get call therefore constructs a new
 * object, and any sharing has to come from an enclosing scope.
 */
package com.eldator.app.app.manager.network;

import android.content.Context;

import com.eldator.app.app.service.EldatorXmlService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EldatorXmlService> eldatorXmlServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public NetworkManager_Factory(Provider<Context> contextProvider,
      Provider<EldatorXmlService> eldatorXmlServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eldatorXmlServiceProvider = eldatorXmlServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public NetworkManager get() {
    return provideInstance(contextProvider, eldatorXmlServiceProvider, dataRepositoryProvider);
  }

  /**
   * Static, so an instance can be built from these providers without holding a factory object.
   */
  public static NetworkManager provideInstance(Provider<Context> contextProvider,
      Provider<EldatorXmlService> eldatorXmlServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new NetworkManager(contextProvider.get(), eldatorXmlServiceProvider.get(), dataRepositoryProvider.get());
  }

  public static NetworkManager_Factory create(Provider<Context> contextProvider,
      Provider<EldatorXmlService> eldatorXmlServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new NetworkManager_Factory(contextProvider, eldatorXmlServiceProvider, dataRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies dependencies that are already resolved.
   */
  public static NetworkManager newNetworkManager(Context context,
      EldatorXmlService eldatorXmlService, DataRepository dataRepository) {
    return new NetworkManager(context, eldatorXmlService, dataRepository);
  }
}
