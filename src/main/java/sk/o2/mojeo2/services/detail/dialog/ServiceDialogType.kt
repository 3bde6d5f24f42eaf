package sk.o2.mojeo2.services.detail.dialog

/**
 * What the service confirmation dialog asks for: activating the service, postponing a change of
 * its option to the next period, or cancelling (deactivating) it.
 */
enum class ServiceDialogType {
    ACTIVATE,
    POSTPONE,
    CANCEL,
}
