/*
 * Customer-scoped singleton that, once setup runs, checks whether the key-value store is empty and
 * publishes that result through stateFlow. It is bound both as AppLifecyclePropertiesHelper and
 * into the CustomerScope set of Scoped. Its work runs in a coroutine launched on the BaseScoped
 * scope, which is constructed with the IO dispatcher.
 */
package sk.o2.mojeo2.lifecycleproperties

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sk.o2.base.di.CustomerScope
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update

@Inject
@SingleIn(CustomerScope::class)
@ContributesBinding(CustomerScope::class, binding = binding<AppLifecyclePropertiesHelper>())
@ContributesIntoSet(CustomerScope::class, binding = binding<Scoped>())
class AppLifecyclePropertiesHelperImpl(
    provider: DispatcherProvider, private val dao: AppLifecyclePropertiesDao,
) : AppLifecyclePropertiesHelper, BaseScoped(provider.io) {

    /**
     * Starts as null, so collectors can tell when setup's coroutine has not yet published a
     * result.
     */
    override val stateFlow = MutableStateFlow<Boolean?>(null)

    override fun setup() {
        scope.launch {
            val value = (dao.keyValueStore.isEmpty())
            stateFlow.update { value }
            // The was_already_logged flag is written only when the store was not empty; an empty
            // store gets nothing written here, and stateFlow carries true.
            if (!value) dao.keyValueStore.putBoolean("was_already_logged", true)
        }
    }
}
