/*
 * Wraps Coil keyers, mappers and fetcher factories together with their input KClass, so they can
 * be collected into one set and registered by type.
 */
package sk.o2.coil

import coil3.fetch.Fetcher
import coil3.key.Keyer
import coil3.map.Mapper

import kotlin.reflect.KClass

sealed class CoilComponent {
    /**
     * Registers nothing; the initializer skips it.
     */
    data object DummyEntry : CoilComponent() {
        override fun toString(): String = "DummyEntry"
    }

    data class KeyerEntry<T: Any> (
        val keyer: Keyer<T>,
        val type: KClass<T>
    ) : CoilComponent()

    data class MapperEntry<T: Any>(
        val mapper: Mapper<T, *>,
        val type: KClass<T>
    ) : CoilComponent()

    data class FetcherFactoryEntry<T: Any> (
        val factory: Fetcher.Factory<T>,
        val type: KClass<T>
    ) : CoilComponent()
}
