package sk.o2.mojeo2.bundling.invite.error.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactsManager
import sk.o2.url.UrlDaoImpl

/**
 * What the invite error dialog's view model needs from the graph; the controller passes the error
 * type, the invited number and itself in.
 */
@Inject
class InviteErrorViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val contactsManager: ContactsManager,
    val urlDao: UrlDaoImpl,
)
