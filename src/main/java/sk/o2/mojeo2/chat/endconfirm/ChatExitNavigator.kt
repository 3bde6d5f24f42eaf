/*
 * Declares an empty marker interface that the confirmation dialog controller implements.
 */
package sk.o2.mojeo2.chat.endconfirm

interface ChatExitNavigator
