/*
 * Generated factory that yields the Model binding by calling
 * PresenterModule.provideDataRepository.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.model.Model;

public final class PresenterModule_ProvideDataRepositoryFactory implements Factory<Model> {
    private final PresenterModule module;

    public PresenterModule_ProvideDataRepositoryFactory(PresenterModule module) {
        // The assert runs only when JVM assertions are enabled. Otherwise a null module is stored
        // and the failure surfaces later as a NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public Model get() {
        return Preconditions.checkNotNull(this.module.provideDataRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Model> create(PresenterModule module) {
        return new PresenterModule_ProvideDataRepositoryFactory(module);
    }

    /**
     * Calls the module directly, without the non-null check that get() applies.
     */
    public static Model proxyProvideDataRepository(PresenterModule instance) {
        return instance.provideDataRepository();
    }
}
