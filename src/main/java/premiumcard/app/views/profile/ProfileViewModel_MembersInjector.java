package premiumcard.app.views.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

/**
 * Sets ProfileViewModel's injected fields directly. This works because they are public or
 * package-visible within the same package.
 */
public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel>
{
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectApiService(final ProfileViewModel instance,
      final ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserRepository(final ProfileViewModel instance,
      final UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
