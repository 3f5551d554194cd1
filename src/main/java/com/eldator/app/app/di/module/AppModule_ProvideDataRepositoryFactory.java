/*
 * Supplies a DataRepository built by AppModule.provideDataRepository from an App and a
 * JsonAdapter. get delegates to the static provideInstance. provideInstance pulls one value from
 * each provider and passes them to proxyProvideDataRepository, which calls the module and turns a
 * null result into a NullPointerException carrying the given message. The factory keeps no result,
 * so each get runs the module method again.
 */
package com.eldator.app.app.di.module;

import com.eldator.app.app.App;
import com.eldator.app.model.adapter.JsonAdapter;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  private final AppModule module;

  private final Provider<App> appProvider;

  private final Provider<JsonAdapter> jsonAdapterProvider;

  public AppModule_ProvideDataRepositoryFactory(AppModule module, Provider<App> appProvider,
      Provider<JsonAdapter> jsonAdapterProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
  }

  @Override
  public DataRepository get() {
    return provideInstance(module, appProvider, jsonAdapterProvider);
  }

  public static DataRepository provideInstance(AppModule module, Provider<App> appProvider,
      Provider<JsonAdapter> jsonAdapterProvider) {
    // App is fetched before JsonAdapter. Both are resolved before the module method runs, so a
    // failing provider stops the call before the repository is built.
    return proxyProvideDataRepository(module, appProvider.get(), jsonAdapterProvider.get());
  }

  public static AppModule_ProvideDataRepositoryFactory create(AppModule module,
      Provider<App> appProvider, Provider<JsonAdapter> jsonAdapterProvider) {
    return new AppModule_ProvideDataRepositoryFactory(module, appProvider, jsonAdapterProvider);
  }

  public static DataRepository proxyProvideDataRepository(AppModule instance, App app,
      JsonAdapter jsonAdapter) {
    return Preconditions.checkNotNull(instance.provideDataRepository(app, jsonAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
