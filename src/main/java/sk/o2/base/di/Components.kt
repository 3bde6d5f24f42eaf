/*
 * Holds the ComponentStore for the whole process. Reads use the volatile reference without a lock,
 * and update edits a copy under a lock before it swaps the copy in.
 */
package sk.o2.base.di

import kotlin.reflect.KClass

internal object Components {

    @Volatile
    private var store = ComponentStore()

    fun getComponent(reference: KClass<*>): ScopableComponent =
        store.findComponent(reference)
            ?: error("No such component '$reference' found")

    fun findComponent(reference: KClass<*>): ScopableComponent? =
        store.findComponent(reference)

    fun update(block: (store: ComponentStore) -> Unit) {
        return synchronized(this) {
            val store = ComponentStore(this.store)
            // If block throws, the copy is dropped and readers keep seeing the old store.
            block(store)
            this.store = store
        }
    }
}
