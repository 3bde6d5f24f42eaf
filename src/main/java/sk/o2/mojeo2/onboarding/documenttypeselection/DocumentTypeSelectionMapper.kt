package sk.o2.mojeo2.onboarding.documenttypeselection

import java.text.Collator
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType

// Slovakia first, the rest ordered by their localized name
val countryComparator: Comparator<DocumentCountry> by lazy {
    // The collator takes the default locale on first use. Because of lazy, later locale changes
    // don't affect the order.
    val collator = Collator.getInstance()
    compareByDescending<DocumentCountry> { it == DocumentCountry.SLOVAKIA }.thenBy(collator) { it.countryName }
}

// Identity card first, the other types keep their order
fun Iterable<DocumentType>.sortedWithIdFirst(): List<DocumentType> =
    sortedBy { it != DocumentType.IDENTITY_CARD }
