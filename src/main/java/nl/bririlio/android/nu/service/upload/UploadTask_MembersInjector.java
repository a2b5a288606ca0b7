/*
 * Assigns a UserService from a provider to the userService field of an UploadTask. The constructor
 * and create only store the provider; the service is fetched on each injectMembers call.
 */
package nl.bririlio.android.nu.service.upload;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.UserService;

public final class UploadTask_MembersInjector implements MembersInjector<UploadTask> {
  private final Provider<UserService> userServiceProvider;

  public UploadTask_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UploadTask> create(Provider<UserService> userServiceProvider) {
    return new UploadTask_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UploadTask instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * This setter is static, so subclass injectors such as the S3UploadTask one can fill the
   * inherited field without an instance of this injector.
   */
  public static void injectUserService(UploadTask instance, UserService userService) {
    instance.userService = userService;
  }
}
