package sk.o2.mojeo2.about

import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import sk.o2.base.view.ViewBinding

/**
 * Every view is looked up once at construction, so the dialog's content must already be set; a
 * missing id puts null into a non-null property and throws.
 */
class AboutDialogViewBinding(dialog: Dialog) : ViewBinding {
    val versionLabel: TextView = dialog.findViewById(R.id.versionLabel)
    val versionCode: TextView = dialog.findViewById(R.id.versionCode)
    val flavorLabel: TextView = dialog.findViewById(R.id.flavorLabel)
    val flavor: TextView = dialog.findViewById(R.id.flavor)
    val debugLabel: TextView = dialog.findViewById(R.id.debugLabel)
    val debug: TextView = dialog.findViewById(R.id.debug)
    val gitCommitLabel: TextView = dialog.findViewById(R.id.gitCommitLabel)
    val gitCommitHash: TextView = dialog.findViewById(R.id.gitCommitHash)
    val installIdLabel: TextView = dialog.findViewById(R.id.installIdLabel)
    val installId: TextView = dialog.findViewById(R.id.installId)
    val copyButton: Button = dialog.findViewById(R.id.copyButton)
}
