/*
 * Fills the injected presenter field of a MessageService from a Provider. create is the static
 * factory, injectMembers rejects a null service, and injectPresenter makes the same assignment
 * from a provider passed in.
 */
package tv.ixmevo.air_link.other.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.MessagePresenter;

public final class MessageService_MembersInjector implements MembersInjector<MessageService> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageService_MembersInjector(Provider<MessagePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageService> create(Provider<MessagePresenter> presenterProvider) {  
      return new MessageService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection, so whether services share one presenter depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MessageService instance, Provider<MessagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
