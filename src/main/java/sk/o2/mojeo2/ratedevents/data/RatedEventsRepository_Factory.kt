/*
 * Creates a RatedEventsRepository on each get call. Its API client comes from
 * RatedEventsApiClient_Factory, which builds a new client every time, so each repository gets its
 * own client.
 */
package sk.o2.mojeo2.ratedevents.data

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider

@StabilityInferred(parameters = 0)
public class RatedEventsRepository_Factory(
    @JvmField public val apiClientProvider: RatedEventsApiClient_Factory,
    @JvmField public val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<RatedEventsRepository> {
    public override fun get(): RatedEventsRepository =
            RatedEventsRepository(apiClientProvider.get(), dispatcherProvider.get())

    public companion object
}
