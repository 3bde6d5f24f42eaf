/*
 * Reports whether a list of story items holds at least one error entry.
 */
package sk.o2.stories.ui

internal fun List<StoryViewItem>.containsError(): Boolean = any { it is StoryViewItem.Error }
