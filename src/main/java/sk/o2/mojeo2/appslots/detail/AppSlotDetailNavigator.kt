package sk.o2.mojeo2.appslots.detail

/**
 * An interface that controller-scoped objects can use to navigate within the application.
 */
interface AppSlotDetailNavigator {
    /**
     * Called by controller-scoped objects to leave this screen.
     */
    fun navigateBack()
    /**
     * Shows a dialog when removing the app fails.
     */
    fun showRemoveAppError()
}
