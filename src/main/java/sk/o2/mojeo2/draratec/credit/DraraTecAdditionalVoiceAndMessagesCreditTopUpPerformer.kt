package sk.o2.mojeo2.draratec.credit

import kotlinx.coroutines.flow.SharedFlow

/**
 * Tops up the additional voice and messages credit of the Kid SIM service.
 */
public interface DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer {
  public val events: SharedFlow<Event>

  /** Performs the top up and sends the result into [events]. */
  public fun topUpAdditionalVoiceAndMessagesCredit()

  /**
   * Events carry no request identity, so collectors cannot match them to calls.
   */
  public sealed class Event {
    public data object Success : Event()

    public data class Error(val throwable: Exception) : Event()
  }
}
