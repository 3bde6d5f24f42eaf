/*
 * Looks up the switch dialog's views once, at construction: a source image, a target image, the
 * confirm button, the title and the message. The button and text IDs are shared with the assign
 * and remove bindings, and construction throws if any view is missing.
 */
package sk.o2.mojeo2.appslots

import android.app.Dialog
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import sk.o2.base.ui.ViewBinding

class AppsSwitchDialogViewBinding(dialog: Dialog) : ViewBinding {

    val sourceImage: ImageView = dialog.findViewById<ImageView>(R.id.sourceImage)!!
    val targetImage: ImageView = dialog.findViewById<ImageView>(R.id.targetImage)!!
    val confirmButton: Button = dialog.findViewById<Button>(R.id.appsConfirmButton)!!
    val titleText: TextView = dialog.findViewById<TextView>(R.id.appsDialogTopText)!!
    val messageText: TextView = dialog.findViewById<TextView>(R.id.appDialogInfoText)!!
}
