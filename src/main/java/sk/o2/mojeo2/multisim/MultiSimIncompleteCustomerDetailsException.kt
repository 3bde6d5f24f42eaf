/*
 * Unchecked exception that carries only a caller-supplied message.
 */
package sk.o2.mojeo2.multisim

class MultiSimIncompleteCustomerDetailsException(message: String) : RuntimeException(message)
