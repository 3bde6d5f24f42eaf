/*
 * Declares an internal interface that has no members of its own.
 */
package sk.o2.businessmessages.ui.settings

internal interface BusinessMessagesSettingsNavigator
