/*
 * Injected holder that carries the dispatcher provider for the chat end confirmation view model.
 */
package sk.o2.mojeo2.chat.endconfirm.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class ChatEndConfirmViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
