package premiumcard.app.utilities.validation;

import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class FieldValidatorInjector implements dagger.MembersInjector<FieldValidator> {
  private final javax.inject.Provider<ApiRepositoryNetwork> repositoryProvider;

  public FieldValidatorInjector(javax.inject.Provider<ApiRepositoryNetwork> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(FieldValidator instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Sets the repository used for server-side checks on the given validator.
   */
  public static void injectRepository(
      FieldValidator instance, ApiRepositoryNetwork repository) {
    instance.repository = repository;
  }
}
