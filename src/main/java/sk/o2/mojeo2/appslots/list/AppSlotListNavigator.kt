/*
 * Lists the moves the app slot list can ask for: go back, or open the assign or modify dialog.
 */
package sk.o2.mojeo2.appslots.list

import sk.o2.mojeo2.slots.App
import sk.o2.mojeo2.slots.AppSlot

interface AppSlotListNavigator {
    fun navigateBack()
    fun goToAssignDialog(appSlot: AppSlot, app: App)
    fun goToModifyDialog(appSlot: AppSlot, assignedApp: App, app: App)
}
