package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.TVGidPresenter;

/**
 * A {@link Factory} of {@link TVGidPresenter} for a {@link ViewModule}.
 * <p>It simply exposes the binding as a {@link Factory} for framework use.</p>
 */
public final class ViewModule_TvGidPresenterFactory implements Factory<TVGidPresenter> {
  /**
   * Each get() calls tvGidPresenter() again on this module.
   */
  private final ViewModule module;

  public ViewModule_TvGidPresenterFactory(ViewModule module) {
    // Takes effect only with assertions enabled; otherwise a null module surfaces at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public TVGidPresenter get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.tvGidPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a
   * {@link Factory} for a {@link ViewModule} that exposes a binding through {@link
   * ViewModule#tvGidPresenter()}.
   */
  public static Factory<TVGidPresenter> create(ViewModule module) {
    return new ViewModule_TvGidPresenterFactory(module);
  }

  /**
   * Proxies {@link ViewModule#tvGidPresenter()}.
   */
  public static TVGidPresenter proxyTvGidPresenter(ViewModule instance) {
    // Skips the null check done in get().
    return instance.tvGidPresenter();
  }
}
