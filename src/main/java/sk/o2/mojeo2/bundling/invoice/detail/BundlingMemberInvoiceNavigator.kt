/*
 * Navigation contract for the invoice view model, implemented by the controller; it declares no
 * members.
 */
package sk.o2.mojeo2.bundling.invoice.detail

interface BundlingMemberInvoiceNavigator
