/*
 * Fills CensoredDialog's presenter field from a Provider. create wraps the provider, injectMembers
 * sets the field on a non-null dialog, and injectPresenter sets it from a given provider without a
 * null check.
 */
package tv.ixmevo.air_link.view.dialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.ConsoreDialogPresenter;

public final class CensoredDialog_MembersInjector implements MembersInjector<CensoredDialog> {
  private final Provider<ConsoreDialogPresenter> presenterProvider;

  public CensoredDialog_MembersInjector(
      Provider<ConsoreDialogPresenter> presenterProvider) {
    // This assert runs only when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CensoredDialog> create(
      Provider<ConsoreDialogPresenter> presenterProvider) {
    return new CensoredDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CensoredDialog instance) {
    // Rejects a null dialog with an explicit message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CensoredDialog instance, Provider<ConsoreDialogPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
