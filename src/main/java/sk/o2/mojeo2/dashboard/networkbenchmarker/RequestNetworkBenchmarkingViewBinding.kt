/*
 * Resolves the prompt's title, description and two button views once, when constructed;
 * requireViewById throws if any of these ids is absent from the inflated layout.
 */
package sk.o2.mojeo2.dashboard.networkbenchmarker

import android.view.View
import android.widget.Button
import android.widget.TextView

import sk.o2.base.view.ViewBinding

public class RequestNetworkBenchmarkingViewBinding(view: View): ViewBinding {
    public val titleView: TextView = view.requireViewById<TextView>(R.id.description)
    public val descriptionView: TextView = view.requireViewById<TextView>(R.id.spannedDescription)
    public val primaryButton: Button = view.requireViewById<Button>(R.id.primaryButton)
    public val secondaryButton: Button = view.requireViewById<Button>(R.id.secondaryButton)
}
