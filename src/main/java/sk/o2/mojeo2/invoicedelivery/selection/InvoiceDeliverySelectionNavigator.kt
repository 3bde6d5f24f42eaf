/*
 * An interface with no members, implemented by the selection controller.
 */
package sk.o2.mojeo2.invoicedelivery.selection

interface InvoiceDeliverySelectionNavigator
