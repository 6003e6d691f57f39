package premiumcard.app.views.signup;

import dagger.MembersInjector;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.api.rep.UserRepository;

/**
 * Writes straight into SignUpViewModel's fields, so those three fields must stay non-private and
 * in this package.
 */
public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
  private final javax.inject.Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider;
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public SignUpViewModel_MembersInjector(javax.inject.Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.apiRepositoryNetworkProvider = apiRepositoryNetworkProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(SignUpViewModel instance) {
    injectApiRepositoryNetwork(instance, apiRepositoryNetworkProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectApiRepositoryNetwork(SignUpViewModel instance, ApiRepositoryNetwork apiRepositoryNetwork) {
    instance.apiRepositoryNetwork = apiRepositoryNetwork;
  }

  public static void injectApiService(SignUpViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserRepository(SignUpViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

}
