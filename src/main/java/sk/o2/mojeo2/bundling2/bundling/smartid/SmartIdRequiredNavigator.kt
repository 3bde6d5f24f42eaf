/*
 * Marker interface with no members, implemented by SmartIdRequiredDialogController.
 */
package sk.o2.mojeo2.bundling2.bundling.smartid

interface SmartIdRequiredNavigator
