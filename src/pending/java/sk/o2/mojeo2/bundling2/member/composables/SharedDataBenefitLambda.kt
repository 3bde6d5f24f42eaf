/*
 * Renders a single shared data row from an Item.SharedDataManagement built with fixed text that is
 * both on and disabled, with an empty toggle callback.
 */
package sk.o2.mojeo2.bundling2.member.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.member.Item

internal val sharedDataBenefitLambda = @Composable {
    // The item's id gets the plain value unwrapped from this Id, not the Id itself.
    val benefitId = Bundling2.Benefit.Id("123456")
    val item = Item.SharedDataManagement(
        id = benefitId.value,
        title = "Shared data benefit title",
        description = "Shared data benefit description text",
        isOn = true,
        isDisabled = true
    )
    sharedDataManagementRow(
        modifier = Modifier,
        item = item,
        onToggle = {}
    )
}
