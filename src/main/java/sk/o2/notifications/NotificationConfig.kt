/*
 * Defines the channel settings and small icon that the notification displayer and the
 * enabled-state reader use.
 */
package sk.o2.notifications

interface NotificationConfig {
    val channelId: String
    val channelName: String
    val channelDescription: String
    val channelImportance: Int
    val icon: Int
}
