package sk.o2.mojeo2.evdera.explanation.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the explanation view model factory to whichever graph this interface is contributed to.
 */
@ContributesTo
interface InvoiceExplanationControllerGraph {
    val invoiceExplanationViewModelFactory: InvoiceExplanationViewModelFactory
}
