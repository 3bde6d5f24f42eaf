/*
 * Uses constructor injection to collect the dispatcher provider, the user and URL DAOs, the URL
 * authorizer and the environment config into one object that exposes each as a public property.
 */
package sk.o2.mojeo2.securedurl.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.EnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao
import sk.o2.user.UserDao

@Inject
class SecuredUrlViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val userDao: UserDao,
  val urlAuthorizer: UrlAuthorizer,
  val urlDao: UrlDao,
  val environmentConfig: EnvironmentConfig,
)
