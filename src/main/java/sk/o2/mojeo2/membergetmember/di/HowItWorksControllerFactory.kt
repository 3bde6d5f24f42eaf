/*
 * Metro-injectable holder that exposes a DispatcherProviderImpl to whoever receives it.
 */
package sk.o2.mojeo2.membergetmember.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class HowItWorksControllerFactory(val dispatcherProvider: DispatcherProviderImpl)
