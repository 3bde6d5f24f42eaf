/*
 * Carries a playlist item index and a playback position in milliseconds.
 */
package sk.o2.stories.ui

data class PlayerPlaylistProgress(val playlistItemIndex: Int, val positionMillis: Long)
