package sk.o2.businessmessages.ui.list

/** Hint that messages come by push while the system notifications are turned off. */
internal data object SystemNotificationsDisabled : Item()
