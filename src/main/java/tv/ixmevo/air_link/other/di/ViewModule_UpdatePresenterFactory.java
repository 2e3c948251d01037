package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.UpdatePresenter;

/**
 * A {@link Factory} of {@link UpdatePresenter} for a {@link ViewModule}.
 * <p>It simply exposes the binding as a {@link Factory} for framework use.</p>
 */
public final class ViewModule_UpdatePresenterFactory implements Factory<UpdatePresenter> {
  /**
   * Each get() calls updatePresenter() again on this module.
   */
  private final ViewModule module;

  public ViewModule_UpdatePresenterFactory(ViewModule module) {
    // Takes effect only with assertions enabled; otherwise a null module surfaces at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdatePresenter get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.updatePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a
   * {@link Factory} for a {@link ViewModule} that exposes a binding through {@link
   * ViewModule#updatePresenter()}.
   */
  public static Factory<UpdatePresenter> create(ViewModule module) {
    return new ViewModule_UpdatePresenterFactory(module);
  }

  /**
   * Proxies {@link ViewModule#updatePresenter()}.
   */
  public static UpdatePresenter proxyUpdatePresenter(ViewModule instance) {
    // Skips the null check done in get().
    return instance.updatePresenter();
  }
}
