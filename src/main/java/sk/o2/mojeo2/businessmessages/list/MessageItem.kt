/*
 * A message row; the message id in its type keeps each message's type distinct.
 */
package sk.o2.mojeo2.businessmessages.list

import sk.o2.businessmessages.BusinessMessage

internal data class MessageItem(val message: BusinessMessage) :
    Item(type = "MessageItem ${message.id}")
