/*
 * Supplies the ContactsManager binding as a ContactsManagerImpl assembled from a dispatcher, a
 * ContactHelperImpl, an AppVisibilityManager and a SystemPermissionStore. The helper comes from
 * ContactHelperImpl_Factory, so each get() yields a new manager around a new helper, and all of
 * those helpers share the one held Context.
 */
package sk.o2.contacts.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactHelperImpl_Factory
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.ContactsManagerImpl
import sk.o2.sync.AppVisibilityManager
import sk.o2.systempermissions.SystemPermissionStore

internal class ContactsModule_ContactManagerFactory(
  public val dispatcherProvider: Provider<DispatcherProvider>,
  public val contactHelperFactory: ContactHelperImpl_Factory,
  public val appVisibilityManagerProvider: Provider<AppVisibilityManager>,
  public val systemPermissionStoreProvider: Provider<
      @JvmSuppressWildcards SystemPermissionStore>,
) : Factory<ContactsManager> {
  override fun get(): ContactsManager = ContactsManagerImpl(
      dispatcherProvider = dispatcherProvider.get(), contactHelper = contactHelperFactory.get(),
      appVisibilityManager = appVisibilityManagerProvider.get(), systemPermissionStore =
      systemPermissionStoreProvider.get()
  )

  public companion object
}
