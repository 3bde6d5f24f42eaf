/*
 * Marker interface for the list screen; it declares no members.
 */
package sk.o2.businessmessages.ui.list

internal interface BusinessMessagesNavigator
