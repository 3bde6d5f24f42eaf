/*
 * Dagger Factory whose type parameter names PushMessageRouterImpl as its product.
 */
package sk.o2.push.router

import dagger.internal.Factory

public class PushMessageRouterImpl_Factory : Factory<PushMessageRouterImpl> {
  override fun `get`(): PushMessageRouterImpl = throw NullPointerException()

  public companion object
}
