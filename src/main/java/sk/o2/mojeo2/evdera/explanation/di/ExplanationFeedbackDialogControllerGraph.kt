package sk.o2.mojeo2.evdera.explanation.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the feedback view model factory to whichever graph this interface is contributed to.
 */
@ContributesTo
interface ExplanationFeedbackDialogControllerGraph {
    val explanationFeedbackViewModelFactory: ExplanationFeedbackViewModelFactory
}
