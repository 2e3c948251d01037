package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.SETTINGPresenter;

/**
 * A {@link Factory} of {@link SETTINGPresenter} for a {@link ViewModule}.
 * <p>It simply exposes the binding as a {@link Factory} for framework use.</p>
 */
public final class ViewModule_SettingPresenterFactory implements Factory<SETTINGPresenter> {
  /**
   * Each get() calls settingPresenter() again on this module.
   */
  private final ViewModule module;

  public ViewModule_SettingPresenterFactory(ViewModule module) {
    // Takes effect only with assertions enabled; otherwise a null module surfaces at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SETTINGPresenter get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.settingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a
   * {@link Factory} for a {@link ViewModule} that exposes a binding through {@link
   * ViewModule#settingPresenter()}.
   */
  public static Factory<SETTINGPresenter> create(ViewModule module) {
    return new ViewModule_SettingPresenterFactory(module);
  }

  /**
   * Proxies {@link ViewModule#settingPresenter()}.
   */
  public static SETTINGPresenter proxySettingPresenter(ViewModule instance) {
    // Skips the null check done in get().
    return instance.settingPresenter();
  }
}
