/*
 * Declares a Dagger Factory typed to EmailUpdater. It has no constructor dependencies or stored
 * state.
 */
package sk.o2.mojeo2.onboarding.emailverification.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.emailverification.EmailUpdater

public class EmailVerificationModule_EmailUpdaterFactory : Factory<EmailUpdater> {
  public override fun `get`(): EmailUpdater =
      throw NullPointerException()

  public companion object
}
