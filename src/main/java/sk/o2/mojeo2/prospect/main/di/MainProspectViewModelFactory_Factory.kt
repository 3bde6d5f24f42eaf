/*
 * Factory for MainProspectViewModelFactory whose get never returns. Every call raises a
 * NullPointerException, so no instance can be obtained through it.
 */
package sk.o2.mojeo2.prospect.main.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class MainProspectViewModelFactory_Factory : Factory<MainProspectViewModelFactory> {
    // Not used at runtime; always throws.
    public override fun get(): MainProspectViewModelFactory = throw NullPointerException()

    public companion object
}
