/*
 * Exposes the invalid-email-domain view model factory from the app-scoped Metro graph to its
 * callers.
 */
package sk.o2.mojeo2.emailverification.invalidemaildomain.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface InvalidEmailDomainInfoControllerGraph {
    val invalidEmailDomainInfoViewModelFactory: InvalidEmailDomainInfoViewModelFactory
}
