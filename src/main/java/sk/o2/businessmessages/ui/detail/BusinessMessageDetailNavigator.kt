package sk.o2.businessmessages.ui.detail

/**
 * What the business message detail needs from its host: closing the screen, which happens once
 * the message is gone.
 */
interface BusinessMessageDetailNavigator {
    fun onCloseRequested()
}
