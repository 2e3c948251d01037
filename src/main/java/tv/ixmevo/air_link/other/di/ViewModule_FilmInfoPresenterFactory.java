/*
 * Generated factory for the FilmInfoPresenter binding, delegating to ViewModule.filmInfoPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.FilmInfoPresenter;

public final class ViewModule_FilmInfoPresenterFactory implements Factory<FilmInfoPresenter> {
    private final ViewModule module;

    public ViewModule_FilmInfoPresenterFactory(ViewModule module) {
        // This is only checked when JVM assertions are on. With them off, a null module is
        // accepted here and fails later in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FilmInfoPresenter get() {
        return Preconditions.checkNotNull(this.module.filmInfoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FilmInfoPresenter> create(ViewModule module) {
        return new ViewModule_FilmInfoPresenterFactory(module);
    }

    /**
     * Calls the module without the non-null check that get() adds.
     */
    public static FilmInfoPresenter proxyFilmInfoPresenter(ViewModule instance) {
        return instance.filmInfoPresenter();
    }
}
