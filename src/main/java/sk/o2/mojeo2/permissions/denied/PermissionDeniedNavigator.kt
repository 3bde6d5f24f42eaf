/*
 * An empty interface with no members, implemented by PermissionDeniedDialogController.
 */
package sk.o2.mojeo2.permissions.denied

interface PermissionDeniedNavigator
