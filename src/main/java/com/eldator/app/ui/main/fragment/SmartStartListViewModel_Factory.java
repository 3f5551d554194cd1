/*
 * Builds SmartStartListViewModel instances from an EldatorService provider and a DataRepository
 * provider. get() routes through the static provideInstance, which resolves both providers and
 * calls the constructor. newSmartStartListViewModel does the same with values already resolved.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartStartListViewModel_Factory implements Factory<SmartStartListViewModel> {
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public SmartStartListViewModel_Factory(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SmartStartListViewModel get() {
    return provideInstance(eldatorServiceProvider, dataRepositoryProvider);
  }

  public static SmartStartListViewModel provideInstance(
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // The service provider is asked before the repository provider, so an exception from the first
    // means the second is never asked. A new view model is built on every call.
    return new SmartStartListViewModel(eldatorServiceProvider.get(), dataRepositoryProvider.get());
  }

  public static SmartStartListViewModel_Factory create(
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SmartStartListViewModel_Factory(eldatorServiceProvider, dataRepositoryProvider);
  }

  public static SmartStartListViewModel newSmartStartListViewModel(EldatorService eldatorService,
      DataRepository dataRepository) {
    return new SmartStartListViewModel(eldatorService, dataRepository);
  }
}
