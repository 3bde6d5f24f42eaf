/*
 * Keeps a shared contacts state in step with app visibility and the contacts permission. setup
 * starts one collector that yields NoPermission without the permission, or HasPermission wrapping
 * loaded contacts, and passes each value to updateState.
 */
package sk.o2.contacts

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding
import sk.o2.scoped.Scoped
import kotlinx.coroutines.ExperimentalCoroutinesApi
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.ext.simpleFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseStatefulScoped
import sk.o2.sync.AppVisibilityManager
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.SystemPermissionStore

/**
 * Single app-wide instance bound both as ContactsManager and into the Scoped set; state starts as
 * NoPermission unless another initial state is given, and the io dispatcher goes to the base
 * class.
 */
@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<ContactsManager>())
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
internal class ContactsManagerImpl(
    initialState: ContactsManager.State = ContactsManager.State.NoPermission,
    dispatcherProvider: DispatcherProvider,
    private val appVisibilityManager: AppVisibilityManager,
    private val contactHelper: ContactHelper,
    private val systemPermissionStore: SystemPermissionStore
) : BaseStatefulScoped<ContactsManager.State>(initialState, dispatcherProvider.io), ContactsManager {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun setup() {
        // Loads contacts only while the app is in the foreground and the contacts permission is granted
        scope.launch {
            // flatMapLatest cancels the inner chain on every visibility change; in the background
            // nothing is emitted, so the last state stays rather than being reset.
            appVisibilityManager.getForegroundState()
                .flatMapLatest { isForeground ->
                    if (!isForeground) return@flatMapLatest emptyFlow()
                    systemPermissionStore.isPermissionGranted(SystemPermission.READ_CONTACTS)
                        .flatMapLatest { enabled ->
                            if (!enabled) return@flatMapLatest flowOf(ContactsManager.State.NoPermission)
                            // Any restart of this chain, such as returning to the foreground with
                            // the permission granted, fetches the contacts again.
                            simpleFlow { contactHelper.getContacts() }
                                .map { contacts -> ContactsManager.State.HasPermission(contacts) }
                        }
                }
                .collect { state: ContactsManager.State ->
                    updateState { state }
                }
        }
    }
}
