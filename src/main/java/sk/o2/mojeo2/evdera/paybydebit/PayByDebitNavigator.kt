/*
 * Marker interface with no members that the dialog controller implements.
 */
package sk.o2.mojeo2.evdera.paybydebit

interface PayByDebitNavigator
