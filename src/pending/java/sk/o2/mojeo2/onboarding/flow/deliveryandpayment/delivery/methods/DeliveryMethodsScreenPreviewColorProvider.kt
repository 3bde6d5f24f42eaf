/*
 * Private composable callable returning the colour from getThemeColorValue. It can only be invoked
 * inside a composition.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.getThemeColorValue

private class DeliveryMethodsScreenPreviewColorProvider {
    @Composable
    operator fun invoke(): Color {
        return getThemeColorValue()
    }
}
