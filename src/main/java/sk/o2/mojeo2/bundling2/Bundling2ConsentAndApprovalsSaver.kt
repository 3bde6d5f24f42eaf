package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.flow.Flow
import sk.o2.scoped.Scoped

/**
 * Holds the consent and approval choices made during bundling and saves them.
 */
internal interface Bundling2ConsentAndApprovalsSaver : Scoped {

    val approvalState: Flow<Boolean>
    fun setApproval(key: String, value: Boolean)

    val consentState: Flow<Boolean>
    fun setConsent(key: String, value: Boolean)

    /**
     * Writes out the choices recorded through setApproval and setConsent.
     */
    fun save()
}
