/*
 * Marker interface with no members, implemented by LegacyMccDialogController.
 */
package sk.o2.mojeo2.bundling.bundling.legacymcc

public interface LegacyMccNavigator
