/*
 * Turns the loaded stories into view items for the offer story screen. Only Nbo stories are kept,
 * and each one gets its media and buttons built from the offer's answers or detail text. It runs
 * as the combine transform in NboStoriesViewModelSetup, and an empty result is raised as an
 * exception that SignalCollector turns into closing the screen.
 */
package sk.o2.mojeo2.nbo.stories

import sk.o2.nbo.Nbo
import sk.o2.nbo.isSuppressed
import sk.o2.stories.Story
import sk.o2.stories.ui.EmptyStoryViewItemsMappedException
import sk.o2.stories.ui.StoryViewItem
import sk.o2.text.Texts

/**
 * Stories of any other subtype are dropped by mapNotNull, so a list of three stories with one Nbo
 * story yields one item.
 */
internal fun StoryViewItemsMapper(stories: List<Story>, nbo: Nbo, isMobileTopupConfigAvailable: Boolean, isCartActive: Boolean): List<StoryViewItem.Story> =
    stories
        .mapNotNull {
            when (it) {
                is Story.Nbo -> {
                    val mediaType = when (val mediaType = it.mediaType) {
                        is Story.MediaType.Video -> StoryViewItem.MediaType.Video(url = mediaType.url)
                        is Story.MediaType.Image -> StoryViewItem.MediaType.Image(path = mediaType.path)
                        is Story.MediaType.Lottie -> StoryViewItem.MediaType.Lottie(path = mediaType.path)
                    }
                    // A story whose action is null is still kept, with an empty button list.
                    val buttons = when (val action = it.action) {
                        null -> emptyList()
                        is Story.Action.Nbo.Answers -> with(nbo) {
                            // Buttons follow the offer's own answer order, not the order in the
                            // action: if the action lists b then a and the offer orders a before
                            // b, the buttons come out a, b; offer answers the action does not name
                            // are left out, and action ids with no matching offer answer give no
                            // button.
                            answers
                                .sortedBy { it.order }
                                .mapNotNull { offer ->
                                    action.answers
                                        .find { it == offer.id }
                                        ?.let {
                                            StoryViewItem.Button.Nbo.Answer(
                                                id = offer.id,
                                                text = offer.value,
                                                isSuppressed = isSuppressed(it, nbo, isMobileTopupConfigAvailable, isCartActive),
                                            )
                                        }
                                }
                        }

                        Story.Action.Nbo.Detail -> listOf(
                            StoryViewItem.Button.Nbo.Detail(
                                text = nbo.detailButtonText
                                    ?: Texts.getText(R.string.nativeapp_nbo_offer_detail)
                            )
                        )
                    }
                    StoryViewItem.Story(mediaType = mediaType, buttons = buttons)
                }

                else -> null
            }
        }
        .also {
            // Empty covers both an empty input list and a list with no Nbo stories;
            // SignalCollector closes the screen when it receives this exception as a Fail.
            if (it.isEmpty()) throw EmptyStoryViewItemsMappedException()
        }
