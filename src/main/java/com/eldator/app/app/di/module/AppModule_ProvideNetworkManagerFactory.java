/*
 * Supplies NetworkManager objects to the dependency graph by asking
 * AppModule.provideNetworkManager for one each time get() runs. get() passes the stored module and
 * three providers to provideInstance. provideInstance pulls the App, EldatorXmlService and
 * DataRepository from those providers and hands them to proxyProvideNetworkManager, which calls
 * the module and rejects a null result. Nothing is cached here, so sharing one NetworkManager
 * across callers has to come from outside this class.
 */
package com.eldator.app.app.di.module;

import com.eldator.app.app.App;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.service.EldatorXmlService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkManagerFactory
    implements Factory<NetworkManager> {
  /**
   * The module whose provideNetworkManager method builds the object; every get() call reuses this
   * same module instance.
   */
  private final AppModule module;

  private final Provider<App> appProvider;

  private final Provider<EldatorXmlService> eldatorXmlServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AppModule_ProvideNetworkManagerFactory(
      AppModule module,
      Provider<App> appProvider,
      Provider<EldatorXmlService> eldatorXmlServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.eldatorXmlServiceProvider = eldatorXmlServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public NetworkManager get() {
    return provideInstance(
        module, appProvider, eldatorXmlServiceProvider, dataRepositoryProvider);
  }

  /**
   * Static, so a NetworkManager can be built from providers without a factory object. Each call
   * resolves all three providers afresh, in the order App, EldatorXmlService, DataRepository.
   */
  public static NetworkManager provideInstance(
      AppModule module,
      Provider<App> appProvider,
      Provider<EldatorXmlService> eldatorXmlServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return proxyProvideNetworkManager(
        module,
        appProvider.get(),
        eldatorXmlServiceProvider.get(),
        dataRepositoryProvider.get());
  }

  /**
   * Only stores the arguments; no provider is called until get().
   */
  public static AppModule_ProvideNetworkManagerFactory create(
      AppModule module,
      Provider<App> appProvider,
      Provider<EldatorXmlService> eldatorXmlServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AppModule_ProvideNetworkManagerFactory(
        module, appProvider, eldatorXmlServiceProvider, dataRepositoryProvider);
  }

  public static NetworkManager proxyProvideNetworkManager(AppModule instance, App app,
      EldatorXmlService eldatorXmlService, DataRepository dataRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null NetworkManager never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideNetworkManager(app, eldatorXmlService, dataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
