/*
 * Looks up every view of the alert bottom sheet layout once and keeps them with the owning
 * controller, so the binding code can reach both the views and the router.
 */
package sk.o2.mojeo2.base.ui

import android.app.Dialog
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import sk.o2.base.view.ViewBinding

class AlertBottomSheetViewBinding(
    dialog: Dialog,
    val controller: BaseAlertBottomSheetController,
) : ViewBinding {
    /**
     * requireViewById throws if an id is missing from the inflated dialog, so a layout without one
     * of these views fails here rather than later.
     */
    val icon: ImageView = dialog.requireViewById<ImageView>(R.id.icon)
    val title: TextView = dialog.requireViewById<TextView>(R.id.title)
    val message: TextView = dialog.requireViewById<TextView>(R.id.message)
    val primaryButton: Button = dialog.requireViewById<Button>(R.id.primary_button)
    val secondaryButton: Button = dialog.requireViewById<Button>(R.id.secondary_button)
    val tertiaryButton: Button = dialog.requireViewById<Button>(R.id.tertiary_button)
    val spacer: Space = dialog.requireViewById<Space>(R.id.spacer)
}
