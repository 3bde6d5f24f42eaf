package sk.o2.base.di

import kotlin.reflect.KClass

/**
 * Global access point to the graphs representing services and application dependencies.
 */
object Graphs {

    /**
     * Volatile lets reads on any thread see the most recently assigned store.
     */
    @Volatile
    private var store = GraphStore()

    /**
     * Throws IllegalStateException when no graph of the class is present.
     */
    fun <T : Graph> requireGraph(reference: KClass<T>): T =
        store.findGraph(reference) ?: error("No such component '$reference' found")

    fun findGraph(klass: KClass<out Graph>): Graph? = store.findGraph(klass)
}
