/*
 * Factory for RatedEventsViewModelFactory whose get never yields a value. Every call throws a
 * NullPointerException, so the view model factory cannot be obtained through this class.
 */
package sk.o2.mojeo2.ratedevents.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class RatedEventsViewModelFactory_Factory : Factory<RatedEventsViewModelFactory> {
    // Not used at runtime; always throws.
    public override fun get(): RatedEventsViewModelFactory = throw NullPointerException()

    public companion object
}
