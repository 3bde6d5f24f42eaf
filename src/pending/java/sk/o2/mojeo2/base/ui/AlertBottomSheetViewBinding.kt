package sk.o2.mojeo2.base.ui

import android.app.Dialog
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import sk.o2.base.view.ViewBinding

/**
 * Looks up all seven views of the alert layout from the dialog once. It also carries the
 * controller so that click handlers can pop it.
 */
class AlertBottomSheetViewBinding(
    dialog: Dialog,
    val controller: BaseAlertBottomSheetController,
) : ViewBinding {
    val icon: ImageView = dialog.findViewById<ImageView>(R.id.icon)
    val title: TextView = dialog.findViewById<TextView>(R.id.title)
    val message: TextView = dialog.findViewById<TextView>(R.id.message)
    val primaryButton: Button = dialog.findViewById<Button>(R.id.primary_button)
    val secondaryButton: Button = dialog.findViewById<Button>(R.id.secondary_button)
    val tertiaryButton: Button = dialog.findViewById<Button>(R.id.tertiary_button)
    val spacer: Space = dialog.findViewById<Space>(R.id.spacer)
}
