/*
 * Holds the dependencies an invoice-detail view model needs in one injected object; callers read
 * its public properties to build that view model.
 */
package sk.o2.mojeo2.bundling2.invoice.detail.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.evdera.FinDocsRepository

class Bundling2MemberInvoiceViewModelFactory @Inject constructor(
	val dispatcherProvider: DispatcherProvider,
	val bundling2Repository: Bundling2Repository,
	val finDocsRepository: FinDocsRepository,
	val clipboardHelper: AndroidClipboardHelper?,
)
