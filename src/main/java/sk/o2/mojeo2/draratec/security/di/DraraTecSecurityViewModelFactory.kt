/*
 * Injectable holder that simply carries a dispatcher provider and a URL DAO for whoever needs
 * them.
 */
package sk.o2.mojeo2.draratec.security.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao

@Inject
class DraraTecSecurityViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val urlDao: UrlDao,
)
