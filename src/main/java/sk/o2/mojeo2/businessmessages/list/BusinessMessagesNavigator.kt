/*
 * Marker interface with no members; the list controller implements it and hands itself over.
 */
package sk.o2.mojeo2.businessmessages.list

interface BusinessMessagesNavigator
