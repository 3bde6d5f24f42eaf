/*
 * Dagger Factory typed to PushMessageLogger; its get() throws NullPointerException on every call.
 */
package sk.o2.push.di

import dagger.internal.Factory

import sk.o2.push.logger.PushMessageLogger

internal class PushRouterModule_PushMessageLoggerFactory : Factory<PushMessageLogger> {
  override fun get(): PushMessageLogger = throw NullPointerException()

  companion object
}
