// A stand-in replacement for the operator's backend, for local runs and tests: the areas of the
// subscriber's approvals, registered card and credit top-up (ApprovalsRoutes.kt,
// RegisteredCardRoutes.kt, TopUpRoutes.kt; the consents they record, GdprAuditRoutes.kt), registered together.
package stubs.backend

internal fun Router.billingAndApprovalsRoutes(state: BackendState) {
    approvalsRoutes(state)
    registeredCardRoutes(state)
    topUpRoutes(state)
}
