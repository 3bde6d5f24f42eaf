/*
 * Implements the member-less CurrentDayProvider interface without adding any behaviour.
 */
package sk.o2.regex

internal class CurrentDayProviderImpl : CurrentDayProvider
