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
    var store = GraphStore()

    /**
     * Throws IllegalStateException when no graph of the class is present.
     */
    fun <T : Any> requireGraph(reference: KClass<T>): T =
        store.findGraph(reference) ?: error("No such component '$reference' found")

    inline fun <reified T : Any> requireGraph(): T = requireGraph(T::class)

    fun <T : Any> findGraph(klass: KClass<T>): T? = store.findGraph(klass)

    /**
     * Writers are serialized by the lock and change a copy. The volatile write then publishes it
     * whole, so readers never see a half-applied change, and a throwing [block] changes nothing.
     */
    fun modify(block: GraphStore.() -> Unit) {
        synchronized(this) {
            val store = GraphStore(this.store)
            store.block()
            this.store = store
        }
    }
}
