/*
 * Registers ServicesAnalyticsLoggerImpl with SubscriberScope as a single binding rather than a
 * multibinding, with rank Int.MIN_VALUE. It does this through an empty Dagger module interface
 * whose annotations Anvil reads.
 */
package sk.o2.mojeo2.services

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ServicesAnalyticsLoggerImpl::class,
    rank = Int.MIN_VALUE
)
@dagger.Module
interface ServicesAnalyticsLoggerImpl_ServiceAnalyticsLogger_SubscriberScope_BindingModule_74e33f34
