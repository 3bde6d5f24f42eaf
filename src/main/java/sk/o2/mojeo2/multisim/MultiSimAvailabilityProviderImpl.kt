/*
 * Binds this class as the subscriber-scoped MultiSimAvailabilityProvider; it holds an injected
 * EnvironmentConfig and declares nothing else.
 */
package sk.o2.mojeo2.multisim

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.SubscriberScope

@ContributesBinding(SubscriberScope::class)
@Inject
class MultiSimAvailabilityProviderImpl(private val environmentConfig: EnvironmentConfig) : MultiSimAvailabilityProvider
