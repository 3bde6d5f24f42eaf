/*
 * Holds one consent term shown with an on/off switch.
 */
package sk.o2.mojeo2.services.detail.parametersdialog

import sk.o2.services.ServiceTermId

data class Term(
    val id: ServiceTermId,
    val description: String,
    val isChecked: Boolean,
)
