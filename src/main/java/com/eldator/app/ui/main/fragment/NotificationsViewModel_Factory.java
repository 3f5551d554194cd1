/*
 * Produces NotificationsViewModel objects from five providers. get passes them to provideInstance,
 * which resolves each and calls the constructor, so each get returns a new view model. create and
 * the public constructor give the same factory, and newNotificationsViewModel builds one directly
 * from resolved objects. No result is cached.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.manager.DNIsManager;
import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Unlike the other view-model factories here, the argument list starts with the DNIs manager and
   * data repository and has no session or geo manager; the field order mirrors that constructor.
   */
  private final Provider<DNIsManager> dnIsManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<EldatorService> eldatorServiceProvider;

  /**
   * Stores providers only; a null one fails later, when get resolves it.
   */
  public NotificationsViewModel_Factory(
      Provider<DNIsManager> dnIsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<EldatorService> eldatorServiceProvider) {
    this.dnIsManagerProvider = dnIsManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.eldatorServiceProvider = eldatorServiceProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return provideInstance(
        dnIsManagerProvider,
        dataRepositoryProvider,
        deviceIdManagerProvider,
        hubsManagerProvider,
        eldatorServiceProvider);
  }

  /**
   * Resolution runs left to right, dnIsManagerProvider first and eldatorServiceProvider last; if
   * the third throws, two values are already fetched and no view model exists.
   */
  public static NotificationsViewModel provideInstance(
      Provider<DNIsManager> dnIsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<EldatorService> eldatorServiceProvider) {
    return new NotificationsViewModel(
        dnIsManagerProvider.get(),
        dataRepositoryProvider.get(),
        deviceIdManagerProvider.get(),
        hubsManagerProvider.get(),
        eldatorServiceProvider.get());
  }

  /**
   * Static twin of the constructor; it resolves nothing.
   */
  public static NotificationsViewModel_Factory create(
      Provider<DNIsManager> dnIsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<EldatorService> eldatorServiceProvider) {
    return new NotificationsViewModel_Factory(
        dnIsManagerProvider,
        dataRepositoryProvider,
        deviceIdManagerProvider,
        hubsManagerProvider,
        eldatorServiceProvider);
  }

  /**
   * Takes resolved dependencies in constructor order, for callers without providers.
   */
  public static NotificationsViewModel newNotificationsViewModel(
      DNIsManager dnIsManager,
      DataRepository dataRepository,
      DeviceIdManager deviceIdManager,
      HubsManager hubsManager,
      EldatorService eldatorService) {
    return new NotificationsViewModel(dnIsManager, dataRepository, deviceIdManager, hubsManager, eldatorService);
  }
}
