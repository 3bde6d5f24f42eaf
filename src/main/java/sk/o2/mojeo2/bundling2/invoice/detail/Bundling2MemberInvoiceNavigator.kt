/*
 * Memberless type that Bundling2MemberInvoiceController implements, then passes itself to its view
 * model as navigator.
 */
package sk.o2.mojeo2.bundling2.invoice.detail

interface Bundling2MemberInvoiceNavigator
