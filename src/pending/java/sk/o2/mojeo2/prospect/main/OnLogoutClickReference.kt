/*
 * Wraps the view model as a no-argument callback that starts logout in the view model's scope
 * unless the state is loading.
 */
package sk.o2.mojeo2.prospect.main

import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

// Starts the logout unless one is already in progress.
internal class OnLogoutClickReference(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), () -> Unit {
    override fun invoke() {
        onLogoutClick()
    }

    fun onLogoutClick() {
        val receiver = this.receiver as MainProspectViewModel
        if (receiver.state.value.isLoading) return
        // launch returns at once, so logout runs as a coroutine and the click handler does not
        // wait for it.
        receiver.scope.launch {
            MainProspectViewModel.logout(receiver)
        }
    }
}
