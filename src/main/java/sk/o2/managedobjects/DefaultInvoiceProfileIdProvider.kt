package sk.o2.managedobjects

/**
 * Provides the invoice profile of the default subscriber; bound app-wide by the app module.
 */
interface DefaultInvoiceProfileIdProvider
