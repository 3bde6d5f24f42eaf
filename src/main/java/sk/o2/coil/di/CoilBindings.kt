package sk.o2.coil.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.coil.CoilComponent

@ContributesTo(AppScope::class)
interface CoilBindings {
    /**
     * Whenever the graph needs a CoilComponent, it gets the DummyEntry object.
     */
    @Provides
    fun dummyComponentEntry(): CoilComponent = CoilComponent.DummyEntry
}
