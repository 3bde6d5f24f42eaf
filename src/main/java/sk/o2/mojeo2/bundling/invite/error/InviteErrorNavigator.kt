/*
 * Two exits for the invite error dialog: a plain close, or a dismissal that
 * InviteErrorDialogController also reports to its listener.
 */
package sk.o2.mojeo2.bundling.invite.error

internal interface InviteErrorNavigator {
    fun close()
    fun onErrorDismissed()
}
