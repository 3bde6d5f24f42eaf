/*
 * Implements Dagger's Factory contract for Scoped, which the graph obtains through get() without
 * any dependencies.
 */
package sk.o2.mojeo2.usage.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class ServiceUsageResetterScopedModule_ServiceUsageResetterScopedFactory : Factory<Scoped> {
    public override fun get(): Scoped = throw NullPointerException()

    public companion object
}
