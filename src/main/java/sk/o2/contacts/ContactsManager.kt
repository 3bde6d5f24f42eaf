/*
 * Exposes a StatefulScoped State: NoPermission, or HasPermission carrying a Msisdn-to-name map.
 */
package sk.o2.contacts

import sk.o2.msisdn.Msisdn
import sk.o2.scoped.StatefulScoped

interface ContactsManager : StatefulScoped<ContactsManager.State> {
    sealed class State {
        data object NoPermission : State()

        data class HasPermission(val contacts: Map<Msisdn, String>) : State()
    }

}
