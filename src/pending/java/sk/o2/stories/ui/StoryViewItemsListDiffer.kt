/*
 * Tells ListDiffer whether two story items show the same content by comparing the fields each item
 * kind displays.
 */
package sk.o2.stories.ui

import sk.o2.base.util.diff.ListDiffer

/**
 * Items of different kinds, such as General against Nbo, never match; items of the same kind
 * compare media and buttons, or title and link.
 */
internal class StoryViewItemsListDiffer(
  areContentsTheSame: (old: StoryViewItem, new: StoryViewItem) -> Boolean = { old, new ->
    val isSame: Boolean = when {
      old is StoryViewItem.General && new is StoryViewItem.General ->
        old.media == new.media && old.button == new.button

      old is StoryViewItem.Nbo && new is StoryViewItem.Nbo ->
        old.media == new.media && old.buttons == new.buttons

      old is StoryViewItem.Error && new is StoryViewItem.Error ->
        old.title == new.title && old.link == new.link

      else -> false
    }

    isSame
  },
) : ListDiffer<StoryViewItem>(areContentsTheSame)
