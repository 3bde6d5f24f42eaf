/*
 * Exposes saving a set of consent ids as a function value.
 */
package sk.o2.mojeo2.bundling2.bundling

import sk.o2.mojeo2.bundling2.saveConsentAndApprovals

internal val ConsentAndApprovalsUserPermission = { consentIds: Set<ConsentId> ->
    saveConsentAndApprovals(consentIds)
}
