/*
 * Holds one message's text, which is shown as one line of the inbox notification.
 */
package sk.o2.notifications

data class NotificationMessage(val text: String)
