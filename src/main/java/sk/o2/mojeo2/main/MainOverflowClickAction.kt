package sk.o2.mojeo2.main

import sk.o2.permissions.Permission
import sk.o2.subscriber.SubscriberOverflowState

internal class MainOverflowClickAction(private val receiver: MainViewModel) : () -> Unit {
    override fun invoke() {
        onOverflowClick()
    }

    /**
     * With no header or no overflow shown, a click does nothing. NEEDS_ELEVATION starts Smart ID with a
     * freshly generated action id.
     */
    fun onOverflowClick() {
        val overflowState = receiver.state.value.header?.overflowState
        if (overflowState is SubscriberOverflowState.ShowOverflow) {
            when (overflowState.permission) {
                Permission.GRANTED -> receiver.mainController.openSubscriberSelection()
                Permission.NEEDS_ELEVATION -> receiver.goToSmartId(receiver.uuidGenerator.generate().toString())
                Permission.DENIED -> Unit
            }
        }
    }
}
