/*
 * Thrown by the fetcher when a summary fin doc disappears after a refresh.
 */
package sk.o2.mojeo2.payment.methods.evdera

internal class SummaryEvdeRaAlreadyPaidException : RuntimeException("Summary fin doc already paid.")
