/*
 * Function object bound to one usage controller, returning aboutSharedDataDialog from that
 * controller's dialogFactory on each call.
 */
package sk.o2.mojeo2.bundling2.shareddata.usage

import sk.o2.mojeo2.base.utils.dialogFactory

private class AboutSharedDataDialogLambda(private val controller: Bundling2SharedDataUsageController) : () -> Any? {
    override fun invoke(): Any? = controller.dialogFactory().aboutSharedDataDialog()
}
