/*
 * Builds UsersManagementViewModel instances from an EldatorService provider and a DataRepository
 * provider. get() passes both to provideInstance, which resolves them and calls the constructor.
 * newUsersManagementViewModel takes both values already resolved.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersManagementViewModel_Factory implements Factory<UsersManagementViewModel> {
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public UsersManagementViewModel_Factory(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public UsersManagementViewModel get() {
    return provideInstance(eldatorServiceProvider, dataRepositoryProvider);
  }

  public static UsersManagementViewModel provideInstance(
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // The service is resolved before the repository, so an exception from the first leaves the
    // second unasked. Every call yields a new view model.
    return new UsersManagementViewModel(eldatorServiceProvider.get(), dataRepositoryProvider.get());
  }

  public static UsersManagementViewModel_Factory create(
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new UsersManagementViewModel_Factory(eldatorServiceProvider, dataRepositoryProvider);
  }

  public static UsersManagementViewModel newUsersManagementViewModel(EldatorService eldatorService,
      DataRepository dataRepository) {
    return new UsersManagementViewModel(eldatorService, dataRepository);
  }
}
