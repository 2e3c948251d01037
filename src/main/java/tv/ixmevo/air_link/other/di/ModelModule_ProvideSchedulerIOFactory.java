/*
 * Generated factory through which the component obtains the IO Scheduler from
 * ModelModule.provideSchedulerIO.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ModelModule_ProvideSchedulerIOFactory implements Factory<Scheduler> {
    private final ModelModule module;

    public ModelModule_ProvideSchedulerIOFactory(ModelModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // Calls the module on every get() without caching, so any sharing comes from the
        // component's scoping. A null result throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(this.module.provideSchedulerIO(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(ModelModule module) {
        return new ModelModule_ProvideSchedulerIOFactory(module);
    }

    public static Scheduler proxyProvideSchedulerIO(ModelModule instance) {
        return instance.provideSchedulerIO();
    }
}
