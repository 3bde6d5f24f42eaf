package sk.o2.businessmessages.ui.list

/** Shown alone in place of the messages when the selected subscriber is not the default one. */
internal data object NonDefaultSubscriberItem : Item()
