/*
 * Models the detail screen as a header plus a body. The body is either a processing message or a
 * list of items.
 */
package sk.o2.mojeo2.subscription.ui.detail

import androidx.annotation.StringRes

data class UiState(
    val header: HeaderItem,
    val body: Body,
) {
    /**
     * Always produces an Items body, even if the current body is Processing; the header is kept
     * unchanged.
     */
    fun withBody(items: Body.Items): UiState {
        return UiState(
            header = header,
            body = items,
        )
    }

    sealed class Body {
        data class Processing(
            @param:StringRes val processingStringRes: Int,
        ) : Body()

        data class Items(
            val statusItem: StatusItem?,
            val subscriptionsItem: SubscriptionsItem,
            val activationItem: ActivationItem?,
            val deactivationItem: DeactivationItem?,
        ) : Body() {

            /**
             * The flag is stored as isGeneratingUrl. When activationItem is null it stays null, so
             * the flag has no effect.
             */
            fun withActivationEnabled(isEnabled: Boolean): Items {
                return copy(
                    activationItem = activationItem?.copy(isGeneratingUrl = isEnabled)
                )
            }
        }
    }
}
