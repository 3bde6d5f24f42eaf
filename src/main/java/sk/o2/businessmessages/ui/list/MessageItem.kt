/*
 * Row wrapping one business message, with data-class value equality.
 */
package sk.o2.businessmessages.ui.list

import sk.o2.businessmessages.BusinessMessage

data class MessageItem(val message: BusinessMessage) : Item()
