/*
 * Assigns the application's package-private apiRepository and cache fields, giving the dependency
 * component a way to fill them from outside the class.
 */
package premiumcard.app;

import okhttp3.Cache;

import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class BaseApplication_MembersInjector {
  public static void injectApiRepository(BaseApplication instance, ApiRepositoryNetwork apiRepository) {
    instance.apiRepository = apiRepository;
  }

  public static void injectCache(BaseApplication instance, Cache cache) {
    instance.cache = cache;
  }
}
