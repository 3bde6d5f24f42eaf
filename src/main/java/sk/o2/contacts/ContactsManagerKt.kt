/*
 * Derives a flow of contacts keyed by Msisdn from the manager's state.
 */
package sk.o2.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.msisdn.Msisdn

val ContactsManager.permissionsFlow: Flow<Map<Msisdn, String>>
    get() = state.map {
        when (it) {
            is ContactsManager.State.HasPermission -> it.contacts
            // Without the permission, collectors get an empty map rather than no value.
            ContactsManager.State.NoPermission -> emptyMap()
        }
    }
