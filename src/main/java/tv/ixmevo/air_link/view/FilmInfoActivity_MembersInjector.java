/*
 * Sets FilmInfoActivity.presenter from a Dagger Provider. Each injectMembers call takes a fresh
 * get() from the provider. A null activity throws a NullPointerException. The static
 * injectPresenter does the same assignment without the null check.
 */
package tv.ixmevo.air_link.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.FilmInfoPresenter;

/**
 * Dagger injector that sets FilmInfoActivity.presenter from the provider.
 */
public final class FilmInfoActivity_MembersInjector implements MembersInjector<FilmInfoActivity> {
  private final Provider<FilmInfoPresenter> presenterProvider;

  public FilmInfoActivity_MembersInjector(Provider<FilmInfoPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilmInfoActivity> create(Provider<FilmInfoPresenter> presenterProvider) {
    return new FilmInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilmInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FilmInfoActivity instance, Provider<FilmInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
