/*
 * Fills the userService field of an S3UploadTask from one provider. injectMembers runs the
 * UploadTask-level assignment first and then the S3UploadTask-level one.
 */
package nl.bririlio.android.nu.service.upload;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.UserService;

public final class S3UploadTask_MembersInjector implements MembersInjector<S3UploadTask> {
  private final Provider<UserService> userServiceProvider;

  public S3UploadTask_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<S3UploadTask> create(Provider<UserService> userServiceProvider) {
    return new S3UploadTask_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(S3UploadTask instance) {
    // The inherited assignment comes first, then this class's own. Each call asks the provider
    // separately, so the two writes may receive different UserService instances if the provider is
    // unscoped.
    UploadTask_MembersInjector.injectUserService(instance, userServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(S3UploadTask instance, UserService userService) {
    instance.userService = userService;
  }
}
