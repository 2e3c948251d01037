package tv.ixmevo.air_link.view.dialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.ConsoreDialogPresenter;

public final class u421ensoredDialog_MembersInjector implements MembersInjector<u421ensoredDialog> {
  private final Provider<ConsoreDialogPresenter> presenterProvider;

  public u421ensoredDialog_MembersInjector(
      Provider<ConsoreDialogPresenter> presenterProvider) {
    // Checks only when assertions are enabled; otherwise a null provider fails later, in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<u421ensoredDialog> create(
      Provider<ConsoreDialogPresenter> presenterProvider) {
    return new u421ensoredDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(u421ensoredDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a fresh value from the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      u421ensoredDialog instance, Provider<ConsoreDialogPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
