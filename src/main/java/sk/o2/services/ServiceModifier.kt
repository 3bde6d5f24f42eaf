/*
 * Describes an asynchronous option change. changeOption returns nothing, and the outcome comes
 * only through events as Success or an Error carrying the exception.
 */
package sk.o2.services

import kotlinx.coroutines.flow.SharedFlow

public interface ServiceModifier {
  public sealed class Event {
    public sealed class Change : Event() {
      public data object Success : Change()
      public data class Error(val t: Exception) : Change()
    }
  }

  public val events: SharedFlow<Event>
  public fun changeOption(id: ServiceId, optionsId: ServiceOptionsId, optionValue: ServiceOptionItemId)
}
