/*
 * Declares a type with no members that InboxNotificationDisplayerImpl implements.
 */
package sk.o2.notifications

interface InboxNotificationDisplayer
