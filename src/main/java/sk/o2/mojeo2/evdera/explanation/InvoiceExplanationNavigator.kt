/*
 * Navigation callbacks the explanation view model calls; the controller implements them.
 */
package sk.o2.mojeo2.evdera.explanation

import sk.o2.mojeo2.evdera.ExplanationFeedBack

interface InvoiceExplanationNavigator {
    fun goBack()

    fun showFeedbackOptions(options: List<ExplanationFeedBack>)
}
