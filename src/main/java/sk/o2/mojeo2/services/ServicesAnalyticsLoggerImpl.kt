/*
 * Binds ServiceAnalyticsLogger in the subscriber scope to a class holding Analytics, whose body
 * declares nothing.
 */
package sk.o2.mojeo2.services

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import sk.o2.analytics.Analytics

@Inject
@ContributesBinding(scope = SubscriberScope::class)
class ServicesAnalyticsLoggerImpl(internal val analytics: Analytics) : ServiceAnalyticsLogger {

}
