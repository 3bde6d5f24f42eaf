/*
 * Looks up every label, value view and the copy button of the about dialog once, when the binding
 * is built. Each lookup is asserted non-null, so the binding must be created after the dialog's
 * content is set. A layout missing any of these ids throws NullPointerException at construction.
 */
package sk.o2.mojeo2.about

import sk.o2.mojeo2.R
import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import sk.o2.base.view.ViewBinding

class AboutDialogViewBinding(dialog: Dialog) : ViewBinding {
    val versionLabel: TextView = dialog.findViewById<TextView>(R.id.versionLabel)!!
    val versionCode: TextView = dialog.findViewById<TextView>(R.id.versionCode)!!
    val flavorLabel: TextView = dialog.findViewById<TextView>(R.id.flavorLabel)!!
    val flavor: TextView = dialog.findViewById<TextView>(R.id.flavor)!!
    val debugLabel: TextView = dialog.findViewById<TextView>(R.id.debugLabel)!!
    val debug: TextView = dialog.findViewById<TextView>(R.id.debug)!!
    val gitCommitLabel: TextView = dialog.findViewById<TextView>(R.id.gitCommitLabel)!!
    val gitCommitHash: TextView = dialog.findViewById<TextView>(R.id.gitCommitHash)!!
    val installIdLabel: TextView = dialog.findViewById<TextView>(R.id.installIdLabel)!!
    val installId: TextView = dialog.findViewById<TextView>(R.id.installId)!!
    val copyButton: Button = dialog.findViewById<Button>(R.id.copyButton)!!
}
