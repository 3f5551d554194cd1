/*
 * Builds DashboardsViewModel objects from a provider for EldatorService and a provider for
 * DataRepository. get() goes through provideInstance, which resolves the service first, then the
 * repository, and constructs a new view model each time. create wraps the providers, and
 * newDashboardsViewModel takes values that are already resolved.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardsViewModel_Factory implements Factory<DashboardsViewModel> {
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public DashboardsViewModel_Factory(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DashboardsViewModel get() {
    return provideInstance(eldatorServiceProvider, dataRepositoryProvider);
  }

  public static DashboardsViewModel provideInstance(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Argument order is service then repository, which is also the order the two providers are
    // called.
    return new DashboardsViewModel(eldatorServiceProvider.get(), dataRepositoryProvider.get());
  }

  public static DashboardsViewModel_Factory create(
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new DashboardsViewModel_Factory(eldatorServiceProvider, dataRepositoryProvider);
  }

  /**
   * Builds a view model from the given dependencies without consulting any provider.
   */
  public static DashboardsViewModel newDashboardsViewModel(EldatorService eldatorService,
      DataRepository dataRepository) {
    return new DashboardsViewModel(eldatorService, dataRepository);
  }
}
