package sk.o2.mojeo2.services.detail.parametersdialog

import sk.o2.servicedetails.ServiceDetails
import sk.o2.services.ServiceTermId

/**
 * Keeps the order of termsToConfirm and drops ids missing from serviceDetails, or all of them if
 * it is null. The checked state comes from terms, defaulting to false. Example: confirm [A, B],
 * details hold only A, A checked, gives [A checked].
 */
internal fun buildTerms(
    terms: List<Term>,
    serviceDetails: ServiceDetails?,
    termsToConfirm: List<ServiceTermId>
): ArrayList<Term> {
    val confirmedTerms = arrayListOf<Term>()
    termsToConfirm.forEach { term ->
        val templateTerm = serviceDetails?.terms?.firstOrNull { it.id == term }
        confirmedTerms.add(
            templateTerm?.let {
                Term(
                    id = it.id,
                    description = it.content,
                    isChecked = terms.firstOrNull { term -> term.id == it.id }?.isChecked ?: false,
                )
            } ?: return@forEach
        )
    }

    return confirmedTerms
}
