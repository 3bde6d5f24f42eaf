/*
 * Maps an insurance's state to optional display text; only an active insurance produces a string.
 */
package sk.o2.mojeo2.velsario.ui.list

import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.text.Texts

internal fun mapInsuranceToText(
    insurance: VelsaRio.Insurance,
): String? {
    // For Active, the formatted activeTo date fills the text's single argument; for Available, the
    // result is null.
    return when (val state = insurance.state) {
        is VelsaRio.InsuranceState.Active ->
            Texts.formatOneArg(
                2131886951,
                formatDateWithFlags(7, state.activeTo),
            )
        is VelsaRio.InsuranceState.Available -> null
    }
}
