/*
 * Immutable UI state of one address form field: its text, whether it can be edited, and its
 * validation result, which starts as pending.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit

import androidx.compose.runtime.Immutable
import sk.o2.validation.ValidatorStatus

@Immutable
internal data class FieldState(
  val value: String,
  val isReadOnly: Boolean = false,
  val validationStatus: ValidatorStatus = ValidatorStatus.Pending,
)
