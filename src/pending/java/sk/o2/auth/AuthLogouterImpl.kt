package sk.o2.auth

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped

/**
 * One app-wide instance, bound both as AuthLogouter and into the AppScope set. Its scope runs on
 * the io dispatcher.
 */
@ContributesBinding(AppScope::class)
@ContributesIntoSet(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class AuthLogouterImpl(
  dispatcherProvider: DispatcherProvider,
  private val authRepository: AuthRepository
) : BaseScoped(dispatcherProvider.io),
    AuthLogouter
