/*
 * A closed hierarchy of what the service detail screen can offer: activation and deactivation
 * variants, processing split into local and global, and a usage reset. Because the classes are
 * sealed, an exhaustive when over an action must handle every listed subtype.
 */
package sk.o2.mojeo2.services.detail

sealed class ServiceDetailAction {
    sealed class Activate : ServiceDetailAction() {
        data object Standard : Activate()
        data object TestFirst : Activate()
    }

    sealed class Deactivate : ServiceDetailAction() {
        data object Standard : Deactivate()
        data object TestFirst : Deactivate()
        data object TestRetentionFirst : Deactivate()
    }

    sealed class Processing : ServiceDetailAction() {
        data object Local : Processing()
        data object Global : Processing()
    }

    data object ResetUsage : ServiceDetailAction()
}
