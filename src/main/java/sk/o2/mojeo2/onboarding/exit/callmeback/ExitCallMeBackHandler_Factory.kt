/*
 * Implements Dagger's Factory contract for ExitCallMeBackHandler, alongside an empty companion
 * object.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback

import dagger.internal.Factory

class ExitCallMeBackHandler_Factory : Factory<ExitCallMeBackHandler> {
  override fun get(): ExitCallMeBackHandler = throw NullPointerException()

  companion object
}
