package sk.o2.mojeo2.invoicedelivery.model

import sk.o2.base.value.Email

/**
 * Parameters for updating the e-mail used for invoice delivery
 */
data class InvoiceDeliveryEmailModification(
    val email: Email,
    val hasDecreasedSecurity: Boolean,
    val isVerified: Boolean
)
