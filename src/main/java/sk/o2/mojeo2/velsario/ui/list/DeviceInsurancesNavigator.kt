/*
 * Declares no members; DeviceInsurancesController implements it and passes itself to the view
 * model.
 */
package sk.o2.mojeo2.velsario.ui.list

public interface DeviceInsurancesNavigator
