package sk.o2.auth.uiflow.smartid

/**
 * Target of the Smart-ID launch confirmation dialog; told when the user confirms.
 */
interface SmartIdFlowLaunchConfirmationListener {
    fun onConfirmed()
}
