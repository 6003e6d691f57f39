/*
 * Supplies an OkHttp Dispatcher to Dagger by delegating to NetworkModule.provideDispatcher and
 * null-checking the result. Each get yields a new Dispatcher with OkHttp's default limits, so
 * clients built from separate calls do not share a request queue.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import okhttp3.Dispatcher;

public final class DispatcherFactory implements Factory<Dispatcher> {
  private final NetworkModule module;

  public DispatcherFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return proxyProvideDispatcher(module);
  }

  public static DispatcherFactory create(NetworkModule module) {
    return new DispatcherFactory(module);
  }

  public static Dispatcher proxyProvideDispatcher(NetworkModule instance) {
    return provideDispatcher(instance);
  }

  public static Dispatcher provideDispatcher(NetworkModule instance) {
    Dispatcher dispatcher = instance.provideDispatcher();
    dagger.internal.Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
