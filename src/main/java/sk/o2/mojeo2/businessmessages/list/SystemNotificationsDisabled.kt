/*
 * Warning row for push delivery while system notifications are turned off.
 */
package sk.o2.mojeo2.businessmessages.list

internal data object SystemNotificationsDisabled :
    Item("SystemNotificationsDisabled") {
  override fun toString(): String = "SystemNotificationsDisabled"
}
