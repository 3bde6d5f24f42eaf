/*
 * Callbacks a bundling group screen invokes to navigate, refresh, retry or report an exception;
 * the implementer decides what each does.
 */
package sk.o2.mojeo2.bundling.bundling

import sk.o2.subscriber.SubscriberId

internal interface BundlingGroupNavigator {
    fun onClose()
    fun onDone()
    fun onRefresh()
    fun onRetry()
    fun navigateBack()
    fun openHelp()
    fun openBundleList()
    fun openAddMember()
    fun openTerms()
    fun openContacts()
    fun openSubscriberDetail(id: SubscriberId)
    fun openBenefits()
    fun showError(cause: Exception)
}
