package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.VerificationTokenPresenter;

/**
 * A {@link Factory} of {@link VerificationTokenPresenter} for a {@link ViewModule}.
 * <p>It simply exposes the binding as a {@link Factory} for framework use.</p>
 */
public final class ViewModule_ProvideVerificationTokenPresenterFactory implements Factory<VerificationTokenPresenter> {
  /**
   * Holds the module whose provider method is called on every get(), so each call returns whatever
   * that method returns.
   */
  private final ViewModule module;

  public ViewModule_ProvideVerificationTokenPresenterFactory(ViewModule module) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null module fails later,
    // on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public VerificationTokenPresenter get() {
    // A null from the provider method throws NullPointerException here with this message, instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideVerificationTokenPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a
   * {@link Factory} for a {@link ViewModule} that exposes a binding through {@link
   * ViewModule#provideVerificationTokenPresenter()}.
   */
  public static Factory<VerificationTokenPresenter> create(ViewModule module) {
    return new ViewModule_ProvideVerificationTokenPresenterFactory(module);
  }

  /**
   * Proxies {@link ViewModule#provideVerificationTokenPresenter()}.
   */
  public static VerificationTokenPresenter proxyProvideVerificationTokenPresenter(ViewModule instance) {
    // Calls the module directly, without the null check done in get().
    return instance.provideVerificationTokenPresenter();
  }
}
