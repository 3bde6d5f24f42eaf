/*
 * Sealed set of badge states for a financial document. Only DirectDebit carries data, an overdue
 * flag that the badge composables branch on.
 */
package sk.o2.mojeo2.evdera.composables

/** It should drive phrase and icon selection. */
sealed class EvdeRaRenderType {

  data class DirectDebit(val isOverDue: Boolean) : EvdeRaRenderType()
  data object Issued : EvdeRaRenderType()
  data object InProgress : EvdeRaRenderType()
  data object Paid : EvdeRaRenderType()
  data object Unpaid : EvdeRaRenderType()
  data object Installments : EvdeRaRenderType()
}
