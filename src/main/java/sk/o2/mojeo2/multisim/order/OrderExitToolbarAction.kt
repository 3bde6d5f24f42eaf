package sk.o2.mojeo2.multisim.order

import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.text.Texts

/** Enabled toolbar text action that invokes [onExitClick]. */
fun exitToolbarAction(onExitClick: () -> Unit): ToolbarItemAction.Text =
    ToolbarItemAction.Text(
        value = Texts.resource(2131886615),
        onClick = onExitClick,
        isEnabled = true,
    )
