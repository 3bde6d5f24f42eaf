/*
 * Declares an interface with no members, so implementations add nothing here.
 */
package sk.o2.regex

interface CurrentDayProvider
