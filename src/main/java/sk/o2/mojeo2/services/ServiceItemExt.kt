/*
 * Turns each ServiceDiscount variant into one localized line of text. It picks a string resource
 * and fills it through Texts with formatted dates, prices or month counts.
 */
package sk.o2.mojeo2.services

import sk.o2.formatter.formatDateWithFlags
import sk.o2.text.Texts

/**
 * The when is an expression with no else branch. A new ServiceDiscount variant therefore needs its
 * own branch here before this compiles.
 */
internal fun ServiceDiscount.toDiscountText(): String {
    return when (this) {
        is ServiceDiscount.AliquotPrice -> {
            // Arguments go in date-then-price order: the billing cycle end date, then the already
            // formatted aliquot price.
            Texts.formatTwoArgs(
                R.string.services_active_aliquot,
                formatDateWithFlags(
                    flags = 7,
                    timestamp = endOfBillingCycle
                ),
                price,
            )
        }

        is ServiceDiscount.FreeUsage -> {
            // Free usage carries no price, so its single argument is the shared "for ever" text.
            Texts.formatOneArg(
                id = R.string.services_active_free_usage,
                arg = Texts.getText(R.string.services_active_for_ever)
            )
        }

        is ServiceDiscount.ReducedPrice -> {
            // Endless duration fills the template with the "for ever" text, while Regular duration
            // fills it with its formatted end timestamp; the price is the last argument in both
            // cases.
            when (duration) {
                is ServiceDiscount.Duration.Endless -> {
                    Texts.formatTwoArgs(
                        R.string.services_active_reduced_price_infinitive,
                        Texts.getText(R.string.services_active_for_ever),
                        price,
                    )
                }

                is ServiceDiscount.Duration.Regular -> {
                    Texts.formatTwoArgs(
                        R.string.services_active_reduced_price_regular,
                        formatDateWithFlags(
                            flags = 7,
                            timestamp = duration.timestamp
                        ),
                        price
                    )
                }
            }
        }

        is ServiceDiscount.Trial -> {
            // mapDiscounts leaves discount null when the trial price is zero. In that case only
            // the month count and the list price are filled into the two-argument template.
            if (discount != null) {
                Texts.formatThreeArgs(
                    numberOfMonths.toString(),
                    R.string.services_pending_trial,
                    discount,
                    price
                )
            } else {
                Texts.formatTwoArgs(
                    R.string.services_pending_trial_number,
                    numberOfMonths.toString(),
                    price
                )
            }
        }
    }
}
