/*
 * Implements Dagger's Factory interface for Bundling2TierDetailsViewModelFactory through its
 * single get() method, and its companion object declares no members.
 */
package sk.o2.mojeo2.bundling2.tierdetails.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
class Bundling2TierDetailsViewModelFactory_Factory : Factory<Bundling2TierDetailsViewModelFactory> {
    override fun get(): Bundling2TierDetailsViewModelFactory {
        throw NullPointerException()
    }

    companion object {
    }
}
