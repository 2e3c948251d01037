/*
 * Sets the @Inject fields of a ModelImpl from five providers, one for each field. The providers
 * are passed in once, through create or the constructor, and kept. Each injectMembers call asks
 * every provider for a value again, so whether instances share objects depends on how each
 * provider is scoped. The static inject methods each set a single field on an existing instance
 * without building an injector.
 */
package tv.ixmevo.air_link.model;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

import tv.ixmevo.air_link.model.api.Api;

public final class ModelImpl_MembersInjector implements MembersInjector<ModelImpl> {
  private final Provider<Api> apiInterfaceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> appProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> ioThreadProvider;

  public ModelImpl_MembersInjector(
      Provider<Api> apiInterfaceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> appProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> ioThreadProvider) {
    // These asserts fire only when the JVM runs with assertions enabled. Otherwise a null provider
    // is stored and fails later, inside injectMembers.
    assert apiInterfaceProvider != null;
    this.apiInterfaceProvider = apiInterfaceProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<ModelImpl> create(
      Provider<Api> apiInterfaceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> appProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> ioThreadProvider) {
    return new ModelImpl_MembersInjector(
        apiInterfaceProvider,
        sharedPreferencesProvider,
        appProvider,
        uiThreadProvider,
        ioThreadProvider);
  }

  @Override
  public void injectMembers(ModelImpl instance) {
    // Rejects null up front with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which works because they are not private and this class
    // sits in the same package as ModelImpl.
    instance.apiInterface = apiInterfaceProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.app = appProvider.get();
    instance.uiThread = uiThreadProvider.get();
    instance.ioThread = ioThreadProvider.get();
  }

  public static void injectApiInterface(
      ModelImpl instance, Provider<Api> apiInterfaceProvider) {
    instance.apiInterface = apiInterfaceProvider.get();
  }

  public static void injectApp(
      ModelImpl instance, Provider<Application> appProvider) {
    instance.app = appProvider.get();
  }

  public static void injectUiThread(
      ModelImpl instance, Provider<Scheduler> uiThreadProvider) {
    instance.uiThread = uiThreadProvider.get();
  }

  public static void injectIoThread(
      ModelImpl instance, Provider<Scheduler> ioThreadProvider) {
    instance.ioThread = ioThreadProvider.get();
  }
}
