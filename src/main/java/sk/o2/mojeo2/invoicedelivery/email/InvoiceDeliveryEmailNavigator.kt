package sk.o2.mojeo2.invoicedelivery.email

/**
 * Marker interface for navigation from the invoice delivery email screen; it declares no members.
 */
internal interface InvoiceDeliveryEmailNavigator
