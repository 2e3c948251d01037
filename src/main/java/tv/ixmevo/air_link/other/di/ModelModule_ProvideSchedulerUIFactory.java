/*
 * Generated factory that hands the component the main-thread Scheduler from
 * ModelModule.provideSchedulerUI.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ModelModule_ProvideSchedulerUIFactory implements Factory<Scheduler> {
    private final ModelModule module;

    public ModelModule_ProvideSchedulerUIFactory(ModelModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // Nothing is cached here, so each get() asks the module again. A null return fails at once
        // with a NullPointerException instead of reaching an injected field.
        return Preconditions.checkNotNull(this.module.provideSchedulerUI(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(ModelModule module) {
        return new ModelModule_ProvideSchedulerUIFactory(module);
    }

    public static Scheduler proxyProvideSchedulerUI(ModelModule instance) {
        return instance.provideSchedulerUI();
    }
}
