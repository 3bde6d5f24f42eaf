/*
 * Holds one expansion flag for each of the five collapsible FAQ sections.
 */
package sk.o2.mojeo2.subscription.ui.faq

data class FaqState(
    val durationSectionExpanded: Boolean,
    val typeSectionExpanded: Boolean,
    val levelSectionExpanded: Boolean,
    val paymentSectionExpanded: Boolean,
    val cancellationSectionExpanded: Boolean,
)
