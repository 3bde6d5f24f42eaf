/*
 * Models pager content as closed sealed hierarchies, so a `when` over a story, its media or its
 * buttons can be exhaustive. A story pairs exactly one media type with a list of buttons. Image
 * and Lottie media point at a path string, while video holds a Url. Buttons share text and an
 * enabled flag and split into general ones, which open a link, and Nbo ones.
 */
package sk.o2.stories.ui

import sk.o2.nbo.NboAnswerId
import sk.o2.url.Url

/**
 * Represents an item in the story view pager: either a story or an error.
 */
sealed class StoryViewItem {
    data class Story(val mediaType: MediaType, val buttons: List<Button>) : StoryViewItem()
    data class Error(val errorText: String, val retryText: String) : StoryViewItem()

    sealed class MediaType {
        data class Image(val path: String) : MediaType()
        data class Video(val url: Url) : MediaType()
        data class Lottie(val path: String) : MediaType()
    }

    sealed class Button {
        abstract val text: String
        abstract val isEnabled: Boolean

        sealed class General : Button() {
            /**
             * Deeplink holds a Ktor Url, while Browser holds the app's own Url type.
             */
            data class Deeplink(
                val deeplink: io.ktor.http.Url,
                override val text: String,
                override val isEnabled: Boolean = true,
            ) : General()
            data class Browser(
                val url: Url,
                override val text: String,
                override val isEnabled: Boolean = true,
            ) : General()
        }

        sealed class Nbo : Button() {
            data class Detail(
                override val text: String,
                override val isEnabled: Boolean = true,
            ) : Nbo()

            /**
             * Unlike the other buttons, Answer has no default for isEnabled, so each caller must
             * decide whether the answer can be tapped.
             */
            data class Answer(
                val answerId: NboAnswerId,
                override val text: String,
                override val isEnabled: Boolean,
            ) : Nbo()
        }
    }
}
