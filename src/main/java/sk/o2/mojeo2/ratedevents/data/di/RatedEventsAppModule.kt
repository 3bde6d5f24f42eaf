/*
 * Empty Dagger module that Anvil merges into AppScope components. Its class body declares no
 * bindings.
 */
package sk.o2.mojeo2.ratedevents.data.di

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@dagger.Module
@StabilityInferred(parameters = 0)
public class RatedEventsAppModule
