/*
 * Gathers four injected dependencies into one object, so code holding only this factory can pass
 * them on when building a view model.
 */
package sk.o2.mojeo2.bundling2.invitemember.error.di

import javax.inject.Inject
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactsManager
import sk.o2.url.UrlDaoImpl

class InviteMemberErrorViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val urlDao: UrlDaoImpl,
    val contactsManager: ContactsManager,
    val analytics: Analytics,
)
