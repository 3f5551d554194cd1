/*
 * Builds SignUpViewModel instances from a session manager and a data repository. The factory only
 * stores the two providers. get hands them to provideInstance, which resolves the session manager,
 * then the repository, and calls the constructor, giving a new view model on each call. create
 * wraps providers in a new factory, and newSignUpViewModel takes ready instances.
 */
package com.eldator.app.ui.signup;

import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public SignUpViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    return provideInstance(sessionManagerProvider, dataRepositoryProvider);
  }

  public static SignUpViewModel provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SignUpViewModel(sessionManagerProvider.get(), dataRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SignUpViewModel_Factory(sessionManagerProvider, dataRepositoryProvider);
  }

  /**
   * Unlike provideInstance, this touches no provider, so no dependency lookup happens here.
   */
  public static SignUpViewModel newSignUpViewModel(SessionManager sessionManager,
      DataRepository dataRepository) {
    return new SignUpViewModel(sessionManager, dataRepository);
  }
}
