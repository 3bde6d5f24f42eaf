/*
 * Injected holder for the dispatcher provider, the bundling repository, FinDocsRepository and the
 * clipboard helper. It builds nothing itself and only carries these dependencies to whoever
 * constructs the member invoice view model.
 */
package sk.o2.mojeo2.bundling.invoice.detail.di

import dev.zacsweers.metro.Inject
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.evdera.FinDocsRepository

@Inject
class BundlingMemberInvoiceViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val bundlingRepository: BundlingRepository,
    val finDocsRepository: FinDocsRepository,
    val clipboardHelper: AndroidClipboardHelper,
)
