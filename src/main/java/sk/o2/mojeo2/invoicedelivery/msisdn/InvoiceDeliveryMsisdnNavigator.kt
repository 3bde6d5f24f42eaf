/*
 * Marker interface with no members; InvoiceDeliveryMsisdnController implements it and hands itself
 * to the view model.
 */
package sk.o2.mojeo2.invoicedelivery.msisdn

interface InvoiceDeliveryMsisdnNavigator
