/*
 * Empty marker interface with no members, implemented by ChatController.
 */
package sk.o2.mojeo2.chat

interface ChatNavigator
