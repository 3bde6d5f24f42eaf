/*
 * Declares IbanFormatter, a class with no members or behavior.
 */
package sk.o2.formatter

class IbanFormatter
