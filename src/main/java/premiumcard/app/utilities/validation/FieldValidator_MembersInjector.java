/*
 * Assigns the repository field of a given FieldValidator, which it can reach because both share
 * this package.
 */
package premiumcard.app.utilities.validation;

import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class FieldValidator_MembersInjector {
  public static void injectRepository(
      FieldValidator instance, ApiRepositoryNetwork repository) {
    instance.repository = repository;
  }
}
