/*
 * Looks up the remove dialog's app image, confirm button, title and message views once, at
 * construction. It uses the same view IDs as the assign binding, and it throws if any of them is
 * not found.
 */
package sk.o2.mojeo2.appslots

import android.app.Dialog
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import sk.o2.base.ui.ViewBinding

class AppsRemoveDialogViewBinding(dialog: Dialog) : ViewBinding {

    val appImage: ImageView = dialog.findViewById<ImageView>(R.id.appImage)!!
    val confirmButton: Button = dialog.findViewById<Button>(R.id.appsConfirmButton)!!
    val titleText: TextView = dialog.findViewById<TextView>(R.id.appsDialogTopText)!!
    val messageText: TextView = dialog.findViewById<TextView>(R.id.appDialogInfoText)!!
}
