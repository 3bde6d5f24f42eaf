/*
 * Dagger Factory type declared for HowItWorksControllerFactory, with no constructor dependencies
 * and an empty companion object.
 */
package sk.o2.mojeo2.membergetmember.di

import dagger.internal.Factory

public class HowItWorksControllerFactory_Factory : Factory<HowItWorksControllerFactory> {
  public override fun `get`(): HowItWorksControllerFactory = throw NullPointerException()

  public companion object
}
