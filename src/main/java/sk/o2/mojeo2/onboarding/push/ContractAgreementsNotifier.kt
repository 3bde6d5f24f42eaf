/*
 * Exposes a payload-free shared flow; emits with no collector are dropped.
 */
package sk.o2.mojeo2.onboarding.push

import kotlinx.coroutines.flow.MutableSharedFlow

class ContractAgreementsNotifier {
    val events = MutableSharedFlow<Unit>()
}
