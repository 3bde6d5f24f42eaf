/*
 * Dagger Factory whose type parameter names PushMessageLoggerImpl as its product.
 */
package sk.o2.push.logger

import dagger.internal.Factory

public class PushMessageLoggerImpl_Factory : Factory<PushMessageLoggerImpl> {
  override fun `get`(): PushMessageLoggerImpl = throw NullPointerException()

  public companion object
}
