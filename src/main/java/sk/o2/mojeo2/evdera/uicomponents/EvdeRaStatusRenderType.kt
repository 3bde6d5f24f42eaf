/*
 * Closed set of payment states the status composables switch over; overdue flags and the optional
 * ComfortPay execution pick texts and colours, while three variants carry no data.
 */
package sk.o2.mojeo2.evdera.uicomponents

import sk.o2.mojeo2.evdera.PaymentExecution

sealed class EvdeRaStatusRenderType {
    data class Unpaid(val isOverDue: Boolean) : EvdeRaStatusRenderType()
    data class DirectDebit(val isOverDue: Boolean) : EvdeRaStatusRenderType()
    data object Installments : EvdeRaStatusRenderType()
    data object Compensation : EvdeRaStatusRenderType()
    data object Paid : EvdeRaStatusRenderType()
    data class ComfortPay(
        val isOverDue: Boolean,
        val paymentExecution: PaymentExecution?,
    ) : EvdeRaStatusRenderType()
}
