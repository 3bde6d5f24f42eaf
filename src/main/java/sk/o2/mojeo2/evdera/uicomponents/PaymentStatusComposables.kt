/*
 * Maps an EvdeRaStatusRenderType to what the user sees: a status line of text and a flat coloured
 * card. PaymentStatusText picks a localized string for the render type and shows nothing for
 * states without a message, while PaymentStatusCard picks a background per state. Both take their
 * foreground from the private statusColor, so a status line and a card for the same state share
 * one colour.
 */
package sk.o2.mojeo2.evdera.uicomponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.theme.backgroundColor
import sk.o2.mojeo2.base.theme.borderColor
import sk.o2.mojeo2.base.theme.dividerColor
import sk.o2.mojeo2.base.theme.disabledColor
import sk.o2.mojeo2.base.theme.hintColor
import sk.o2.mojeo2.base.theme.linkColor
import sk.o2.mojeo2.base.theme.onErrorColor
import sk.o2.mojeo2.base.theme.onPrimaryColor
import sk.o2.mojeo2.base.theme.primaryVariantColor
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.base.theme.surfaceColor
import sk.o2.mojeo2.evdera.PaymentExecution
import sk.o2.text.Texts

@Composable
fun PaymentStatusText(
    modifier: Modifier = Modifier,
    type: EvdeRaStatusRenderType,
    issuedDueDate: String,
) {
    // Resolves to null when there is nothing to show, and the Text below is then skipped. Unpaid,
    // DirectDebit and Compensation embed issuedDueDate as the single format argument.
    val statusText =
        when (type) {
            is EvdeRaStatusRenderType.ComfortPay ->
                type.paymentExecution
                    ?.let { paymentExecution ->
                        paymentExecution.requiredAction
                            ?.let {
                                // A required action on the ComfortPay execution takes precedence
                                // over the retry date; when requiredAction is null the chain falls
                                // through to nextRetry, and a null paymentExecution or null
                                // nextRetry leaves no text.
                                when (it) {
                                    PaymentExecution.Action.MANUAL_PAYMENT -> Texts[2131886782]
                                    PaymentExecution.Action.DIFFERENT_CARD -> Texts[2131886779]
                                }
                            } ?: paymentExecution.nextRetry?.let {
                            // The retry message depends on the overdue state; the non-overdue
                            // resource is the same one DirectDebit uses when not overdue, but here
                            // it is filled with the formatted retry date instead of issuedDueDate.
                            val stringId =
                                if (type.isOverDue) {
                                    2131886783
                                } else {
                                    2131887637
                                }

                            resolveTextWithArg(stringId, formatDateWithFlags(7, it))
                        }
                    }
            is EvdeRaStatusRenderType.Unpaid ->
                Texts.formatOneArg(2131887643, issuedDueDate)
            is EvdeRaStatusRenderType.DirectDebit ->
                if (type.isOverDue) {
                    Texts.formatOneArg(2131887636, issuedDueDate)
                } else {
                    Texts.formatOneArg(2131887637, issuedDueDate)
                }
            EvdeRaStatusRenderType.Compensation ->
                Texts.formatOneArg(2131887630, issuedDueDate)
            // These states have no status line, so PaymentStatusText emits nothing for them.
            EvdeRaStatusRenderType.Installments, EvdeRaStatusRenderType.Paid -> null
        }

    // The top spacing is applied to the Text itself, so an absent status adds no empty gap.
    statusText?.let {
        Text(
            text = it,
            modifier = modifier.padding(top = spacing),
            color = statusColor(type),
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
fun PaymentStatusCard(
    modifier: Modifier = Modifier,
    renderType: EvdeRaStatusRenderType,
) {
    val colors = MaterialTheme.colors
    val shape = MaterialTheme.shapes.small

    // Overdue Unpaid, DirectDebit and ComfortPay share backgroundColor; non-overdue DirectDebit
    // and ComfortPay share surfaceColor, while non-overdue Unpaid uses primaryVariantColor. Border
    // and elevation are removed, so only the colour marks the state.
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor =
            when (renderType) {
                is EvdeRaStatusRenderType.Unpaid ->
                    if (renderType.isOverDue) {
                        colors.backgroundColor
                    } else {
                        colors.primaryVariantColor
                    }
                is EvdeRaStatusRenderType.DirectDebit ->
                    if (renderType.isOverDue) {
                        colors.backgroundColor
                    } else {
                        colors.surfaceColor
                    }
                EvdeRaStatusRenderType.Installments -> colors.borderColor
                EvdeRaStatusRenderType.Compensation -> colors.borderColor
                EvdeRaStatusRenderType.Paid -> colors.dividerColor
                is EvdeRaStatusRenderType.ComfortPay ->
                    if (renderType.isOverDue) {
                        colors.backgroundColor
                    } else {
                        colors.surfaceColor
                    }
            },
        contentColor = statusColor(renderType),
        border = null,
        elevation = 0.dp,
        content = { EvdeRaTextButtonContent(type = renderType) },
    )
}

/**
 * The when is exhaustive over the sealed class, so a new variant forces a colour choice here.
 * Every overdue state maps to onErrorColor; for example, ComfortPay with isOverDue false gets
 * disabledColor.
 */
@Composable
private fun statusColor(type: EvdeRaStatusRenderType) =
    with(MaterialTheme.colors) {
        when (type) {
            is EvdeRaStatusRenderType.Unpaid ->
                if (type.isOverDue) {
                    onErrorColor
                } else {
                    onPrimaryColor
                }
            is EvdeRaStatusRenderType.DirectDebit ->
                if (type.isOverDue) {
                    onErrorColor
                } else {
                    disabledColor
                }
            EvdeRaStatusRenderType.Installments -> linkColor
            EvdeRaStatusRenderType.Compensation -> linkColor
            EvdeRaStatusRenderType.Paid -> hintColor
            is EvdeRaStatusRenderType.ComfortPay ->
                if (type.isOverDue) {
                    onErrorColor
                } else {
                    disabledColor
                }
        }
    }
