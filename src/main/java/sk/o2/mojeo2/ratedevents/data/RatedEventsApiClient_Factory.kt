/*
 * Creates a new RatedEventsApiClient on each get call, passing whatever HttpClient the provider
 * returns at that moment.
 */
package sk.o2.mojeo2.ratedevents.data

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory
import dagger.internal.Provider

import io.ktor.client.HttpClient

@StabilityInferred(parameters = 0)
public class RatedEventsApiClient_Factory(
    @JvmField public val httpClientProvider: Provider<HttpClient>
) : Factory<RatedEventsApiClient> {
    public override fun get(): RatedEventsApiClient =
            RatedEventsApiClient(httpClientProvider.get())

    public companion object
}
