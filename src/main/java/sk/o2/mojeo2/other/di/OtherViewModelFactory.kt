/*
 * Collects, through Metro constructor injection, the dispatcher provider, items provider, auth
 * repository, analytics and chat launcher factory, and only keeps them as public properties for
 * callers to read.
 */
package sk.o2.mojeo2.other.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.auth.AuthRepository
import sk.o2.chat.ChatLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.other.OtherItemsProvider

@Inject
class OtherViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val itemsProvider: OtherItemsProvider,
    val authRepository: AuthRepository,
    val analytics: Analytics,
    val chatLauncherFactory: ChatLauncherFactoryImpl
)
