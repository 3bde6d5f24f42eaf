/*
 * Finds every view of the price-levels FAQ sheet once, at construction, and keeps them as fields
 * for the controller to fill. requireViewById throws if an id is absent, so the dialog's content
 * must already be this layout when the binding is built.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel

import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import sk.o2.base.view.ViewBinding

public class PriceLevelsFaqDialogViewBinding(dialog: Dialog) : ViewBinding {
    val headerTitle: TextView = dialog.requireViewById<TextView>(R.id.headerTitle)
    val headerSubtitle: TextView = dialog.requireViewById<TextView>(R.id.headerSubtitle)

    val firstQuestion: TextView = dialog.requireViewById<TextView>(R.id.firstQuestion)
    val firstAnswer: TextView = dialog.requireViewById<TextView>(R.id.firstAnswer)
    val firstDescription: TextView = dialog.requireViewById<TextView>(R.id.firstDescription)

    val secondQuestion: TextView = dialog.requireViewById<TextView>(R.id.secondQuestion)
    val secondAnswer: TextView = dialog.requireViewById<TextView>(R.id.secondAnswer)
    val secondDescription: TextView = dialog.requireViewById<TextView>(R.id.secondDescription)

    val thirdAnswer: TextView = dialog.requireViewById<TextView>(R.id.thirdAnswer)
    val thirdDescription: TextView = dialog.requireViewById<TextView>(R.id.thirdDescription)

    val fourthQuestion: TextView = dialog.requireViewById<TextView>(R.id.fourthQuestion)
    val fourthDescription: TextView = dialog.requireViewById<TextView>(R.id.fourthDescription)

    /**
     * The close button's view id is close, not closeButton.
     */
    val closeButton: Button = dialog.requireViewById<Button>(R.id.close)
}
