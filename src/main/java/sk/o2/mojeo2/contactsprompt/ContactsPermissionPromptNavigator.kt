/*
 * Marker interface with no members, implemented by the prompt's dialog controller.
 */
package sk.o2.mojeo2.contactsprompt

interface ContactsPermissionPromptNavigator
