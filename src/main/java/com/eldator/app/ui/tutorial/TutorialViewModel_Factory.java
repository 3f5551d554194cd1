/*
 * Builds TutorialViewModel instances that depend only on the data repository. get forwards the
 * stored provider to provideInstance, which resolves it and constructs a new view model each time.
 * create wraps a provider in a new factory, and newTutorialViewModel takes a repository already in
 * hand.
 */
package com.eldator.app.ui.tutorial;

import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public TutorialViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public TutorialViewModel get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static TutorialViewModel provideInstance(
      Provider<DataRepository> dataRepositoryProvider) {
    return new TutorialViewModel(dataRepositoryProvider.get());
  }

  public static TutorialViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new TutorialViewModel_Factory(dataRepositoryProvider);
  }

  public static TutorialViewModel newTutorialViewModel(DataRepository dataRepository) {
    return new TutorialViewModel(dataRepository);
  }
}
