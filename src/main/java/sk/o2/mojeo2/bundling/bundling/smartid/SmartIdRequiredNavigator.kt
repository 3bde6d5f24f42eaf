/*
 * Declares an empty interface that SmartIdRequiredDialogController implements.
 */
package sk.o2.mojeo2.bundling.bundling.smartid

public interface SmartIdRequiredNavigator
