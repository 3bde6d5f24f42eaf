/*
 * Defines the single close() callback that BundlingErrorDialogController implements by dismissing
 * the sheet and hands to BundlingErrorViewModel.
 */
package sk.o2.mojeo2.bundling.bundling.error

interface BundlingErrorNavigator {
    fun close()
}
