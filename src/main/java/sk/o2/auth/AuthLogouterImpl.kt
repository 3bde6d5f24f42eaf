/*
 * Provides one app-scope AuthLogouter that is also added to the app's set of Scoped objects, gives
 * BaseScoped the IO dispatcher, and keeps the AuthRepository it is given.
 */
package sk.o2.auth

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped

@ContributesBinding(AppScope::class, binding = binding<AuthLogouter>())
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@SingleIn(AppScope::class)
@Inject
class AuthLogouterImpl(
  dispatcherProvider: DispatcherProvider,
  private val authRepository: AuthRepository
) : BaseScoped(dispatcherProvider.io),
    AuthLogouter
