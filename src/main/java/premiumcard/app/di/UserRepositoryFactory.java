/*
 * Supplies UserRepository objects to Dagger. get passes the stored ApiService provider to
 * proxyProvideUserRepository, which resolves one service. provideUserRepository then has
 * NetworkModule wrap it and throws if the module returns null.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final NetworkModule module;

  /**
   * Kept unresolved so no ApiService is produced until a repository is first requested.
   */
  private final Provider<ApiService> apiServiceProvider;

  public UserRepositoryFactory(NetworkModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserRepository get() {
    return proxyProvideUserRepository(module, apiServiceProvider);
  }

  public static UserRepositoryFactory create(NetworkModule module,
      Provider<ApiService> apiServiceProvider) {
    return new UserRepositoryFactory(module, apiServiceProvider);
  }

  public static UserRepository proxyProvideUserRepository(NetworkModule instance,
      Provider<ApiService> apiServiceProvider) {
    // Each repository built here takes its own provider get result, so services are shared only if
    // the provider returns the same instance.
    return provideUserRepository(instance, apiServiceProvider.get());
  }

  public static UserRepository provideUserRepository(NetworkModule instance, ApiService apiService) {
    UserRepository repository = instance.provideUserRepository(apiService);
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
