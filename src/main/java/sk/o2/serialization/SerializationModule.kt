/*
 * Contributes the shared tolerant Json instance to the app graph as a singleton.
 */
package sk.o2.serialization

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.serialization.json.Json

/**
 * Provides the shared [Json] configuration ([Json.Default.defaultJson]) to the dependency graph.
 */
@BindingContainer
@ContributesTo(AppScope::class)
public object SerializationModule {

    /**
     * Returns the same lazily built instance as Json.Default.defaultJson, so injected and directly
     * accessed Json share one configuration.
     */
    @SingleIn(AppScope::class)
    @Provides
    public fun json(): Json = Json.Default.defaultJson
}
