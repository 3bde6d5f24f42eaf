/*
 * Implements Dagger's Factory contract for the invalid-email-domain info view-model factory type,
 * alongside an empty companion object.
 */
package sk.o2.mojeo2.onboarding.emailverification.invalidemaildomain.di

import dagger.internal.Factory

class InvalidEmailDomainInfoViewModelFactory_Factory : Factory<InvalidEmailDomainInfoViewModelFactory> {
  override fun get(): InvalidEmailDomainInfoViewModelFactory = throw NullPointerException()

  companion object
}
