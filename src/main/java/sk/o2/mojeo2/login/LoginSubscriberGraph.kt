/*
 * Empty Metro graph contribution for login, added to SubscriberScope.
 */
package sk.o2.mojeo2.login

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface LoginSubscriberGraph
