/*
 * Declares an inbox notification settings type with no members.
 */
package sk.o2.notifications

interface InboxNotificationConfig
