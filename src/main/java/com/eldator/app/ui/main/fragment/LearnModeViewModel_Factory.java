/*
 * Builds LearnModeViewModel objects from providers for EldatorService and DataRepository. get()
 * forwards both providers to provideInstance, which resolves them in order and constructs a new
 * view model on every call. create packages the providers into a factory, and
 * newLearnModeViewModel builds one from dependencies that are already resolved.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnModeViewModel_Factory implements Factory<LearnModeViewModel> {
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public LearnModeViewModel_Factory(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public LearnModeViewModel get() {
    return provideInstance(eldatorServiceProvider, dataRepositoryProvider);
  }

  public static LearnModeViewModel provideInstance(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // The service is resolved before the repository, and a throw from either one yields no view
    // model.
    return new LearnModeViewModel(eldatorServiceProvider.get(), dataRepositoryProvider.get());
  }

  public static LearnModeViewModel_Factory create(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new LearnModeViewModel_Factory(eldatorServiceProvider, dataRepositoryProvider);
  }

  /**
   * Skips providers and builds directly from the two values passed in.
   */
  public static LearnModeViewModel newLearnModeViewModel(EldatorService eldatorService,
      DataRepository dataRepository) {
    return new LearnModeViewModel(eldatorService, dataRepository);
  }
}
