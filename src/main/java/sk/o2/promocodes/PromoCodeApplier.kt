/*
 * Applying a promo code returns nothing; its outcome, either success or an error holding the
 * exception, is reported on event flows.
 */
package sk.o2.promocodes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

public interface PromoCodeApplier {
  public val events: Flow<Event>

  public val sharedEvents: SharedFlow<Event>

  public fun applyPromoCode(promoCode: String): Unit

  public sealed class Event {
    public data object Success : Event()

    public data class Error(
      val t: Exception,
    ) : Event()
  }
}
