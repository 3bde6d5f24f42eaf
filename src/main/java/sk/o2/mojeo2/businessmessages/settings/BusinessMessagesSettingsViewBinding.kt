/*
 * Resolves the business messages settings screen's views at construction and exposes them as typed
 * properties; each lookup ends in !!, so any missing id throws right away.
 */
package sk.o2.mojeo2.businessmessages.settings

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.appbar.MaterialToolbar
import sk.o2.base.ui.ViewBinding

@StabilityInferred(parameters = 0)
class BusinessMessagesSettingsViewBinding(view: View) : ViewBinding {

    val toolbar: MaterialToolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)!!
    val titleText: TextView = view.findViewById<TextView>(R.id.title)!!
    val descriptionText: TextView = view.findViewById<TextView>(R.id.description)!!
    val footnoteText: TextView = view.findViewById<TextView>(R.id.footnote)!!
    /**
     * Both option rows hold a child with the same id, radio, so each radio is searched for inside
     * its own row first, keeping the two properties from resolving to one button.
     */
    val firstOptionRadio: RadioButton = view.findViewById<View>(R.id.first_option)!!
        .findViewById<RadioButton>(R.id.radio)!!
    val secondOptionRadio: RadioButton = view.findViewById<View>(R.id.second_option)!!
        .findViewById<RadioButton>(R.id.radio)!!
}
