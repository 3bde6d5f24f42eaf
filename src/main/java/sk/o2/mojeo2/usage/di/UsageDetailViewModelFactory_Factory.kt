/*
 * Implements Dagger's Factory contract for UsageDetailViewModelFactory, which the graph obtains
 * through get().
 */
package sk.o2.mojeo2.usage.di

import dagger.internal.Factory

public class UsageDetailViewModelFactory_Factory : Factory<UsageDetailViewModelFactory> {
    public override fun get(): UsageDetailViewModelFactory = throw NullPointerException()

    public companion object
}
