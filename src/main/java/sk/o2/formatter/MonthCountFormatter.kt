/*
 * Declares an empty formatter class with no members or parameters.
 */
package sk.o2.formatter

class MonthCountFormatter
