/*
 * Dagger Factory typed to PushMessageRouter; its get() throws NullPointerException on every call.
 */
package sk.o2.push.di

import dagger.internal.Factory

import sk.o2.push.router.PushMessageRouter

internal class PushRouterModule_PushMessageRouterFactory : Factory<PushMessageRouter> {
  override fun get(): PushMessageRouter = throw NullPointerException()

  companion object
}
