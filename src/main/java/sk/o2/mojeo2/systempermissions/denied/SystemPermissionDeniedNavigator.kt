/*
 * A memberless interface that the dialog controller implements and hands to the view model.
 */
package sk.o2.mojeo2.systempermissions.denied

public interface SystemPermissionDeniedNavigator
