/*
 * Declares no members; the info dialog controller implements it as a marker.
 */
package sk.o2.mojeo2.invoicedelivery.info

interface InvoiceDeliveryInfoNavigator
