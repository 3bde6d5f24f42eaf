/*
 * Returns the lifecycle module's c.i value each time it is invoked. Both switch branches read the
 * same field chain, so the kind given to the constructor does not alter the result.
 */
package app.di.lifecycle;

import com.dynatrace.agent.di.LifecycleModule;

import kotlin.jvm.functions.Function0;

public final class DynatraceLifecycleProvider implements Function0 {
    public final int kind;
    public final LifecycleModule lifecycleModule;

    public DynatraceLifecycleProvider(LifecycleModule lifecycleModule, int i) {
        this.kind = i;
        this.lifecycleModule = lifecycleModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.lifecycleModule.c.i;
            default:
                return this.lifecycleModule.c.i;
        }
    }
}
