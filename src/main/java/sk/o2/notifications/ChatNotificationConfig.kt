/*
 * Marks a NotificationConfig as the chat notification settings, adding no members.
 */
package sk.o2.notifications

interface ChatNotificationConfig : NotificationConfig
