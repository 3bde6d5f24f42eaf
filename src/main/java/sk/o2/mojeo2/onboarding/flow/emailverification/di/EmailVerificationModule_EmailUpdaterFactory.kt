/*
 * Declares a Dagger Factory type that yields EmailUpdater instances, together with an empty
 * companion object, in this package.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.emailverification.EmailUpdater

class EmailVerificationModule_EmailUpdaterFactory : Factory<EmailUpdater> {
  public override fun `get`(): EmailUpdater {
    throw NullPointerException()
  }

  public companion object
}
