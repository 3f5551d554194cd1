/*
 * Supplies a JsonAdapter built by AppModule.provideJsonAdapter from a Gson instance, which is the
 * same adapter type the DataRepository factory consumes. get calls provideInstance, which resolves
 * Gson and passes it to proxyProvideJsonAdapter. That method calls the module and throws
 * NullPointerException on a null result. No adapter is held between calls.
 */
package com.eldator.app.app.di.module;

import com.google.gson.Gson;
import com.eldator.app.model.adapter.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideJsonAdapterFactory implements Factory<JsonAdapter> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideJsonAdapterFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonAdapter get() {
    return provideInstance(module, gsonProvider);
  }

  public static JsonAdapter provideInstance(AppModule module, Provider<Gson> gsonProvider) {
    // Gson is fetched anew on each call, so sharing it with other bindings depends on its
    // provider.
    return proxyProvideJsonAdapter(module, gsonProvider.get());
  }

  public static AppModule_ProvideJsonAdapterFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideJsonAdapterFactory(module, gsonProvider);
  }

  public static JsonAdapter proxyProvideJsonAdapter(AppModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideJsonAdapter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
