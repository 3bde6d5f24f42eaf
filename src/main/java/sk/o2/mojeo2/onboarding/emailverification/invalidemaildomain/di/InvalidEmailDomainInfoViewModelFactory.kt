/*
 * Holds an injected dispatcher provider, exposed through @JvmField as a public field with no
 * getter.
 */
package sk.o2.mojeo2.onboarding.emailverification.invalidemaildomain.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider

class InvalidEmailDomainInfoViewModelFactory @Inject constructor(
  @JvmField val dispatcherProvider: DispatcherProvider,
)
