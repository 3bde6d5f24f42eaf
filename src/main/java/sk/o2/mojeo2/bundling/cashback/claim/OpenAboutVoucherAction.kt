/*
 * Opens the voucher info dialog unless a backstack entry already carries its tag. The same string
 * is both searched for and passed to buildTransaction, so a tap does nothing while an entry with
 * that tag is on the backstack.
 */
package sk.o2.mojeo2.bundling.cashback.claim

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.bundling.cashback.claim.about.AboutCashbackVoucherDialogController

class OpenAboutVoucherAction(private val model: BundlingCashbackClaimViewModel) : () -> Unit {
  override fun invoke() {
    val router = model.controller.router
    val dialogBackstackEntry = "bundling_about_voucher"
    val entryAlreadyExists = router.backstack.any { it.tag() == dialogBackstackEntry }
    if (entryAlreadyExists) return

    val dialog = AboutCashbackVoucherDialogController()
    router.pushController(dialog.buildTransaction(dialogBackstackEntry))
  }
}
