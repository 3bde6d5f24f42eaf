package sk.o2.coil.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.coil.CoilComponent

@ContributesTo(AppScope::class)
interface CoilBindings {
    /**
     * Puts the DummyEntry into the CoilComponent set, so the set always has at least one element;
     * the image loader skips it.
     */
    @Provides
    @IntoSet
    fun dummyComponentEntry(): CoilComponent = CoilComponent.DummyEntry
}
