/*
 * Another RuntimeException with no message, known only by its class.
 */
package sk.o2.facereco.documentreview

class OtherDocumentConfirmException : RuntimeException()
