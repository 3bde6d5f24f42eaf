/*
 * Turns a remote ApiPage and its sections into the PageItem model, mapping section alignment value
 * for value. PageItem keeps the generated data-class equality but defines its own hash and string
 * forms.
 */
package sk.o2.mojeo2.wrapped.data

import sk.o2.mojeo2.wrapped.remote.ApiPage
import sk.o2.mojeo2.wrapped.remote.ApiSection

data class PageItem(
    val title: String,
    val backgroundUrl: String?,
    val buttonText: String?,
    val sections: List<PageSection>,
) {
    // Hashes and prints sections ahead of buttonText
    override fun hashCode(): Int {
        // A null optional field adds 0 before the next multiply by 31.
        var result = title.hashCode()
        result = result * 31 + (backgroundUrl?.hashCode() ?: 0)
        result = result * 31 + sections.hashCode()
        return result * 31 + (buttonText?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PageItem(title=$title, backgroundUrl=$backgroundUrl, sections=$sections, buttonText=$buttonText)"
}

/**
 * A page without a title shows an empty one.
 */
fun ApiPage.toPageItem(): PageItem = PageItem(
    title = title.orEmpty(),
    backgroundUrl = backgroundUrl,
    buttonText = shareButtonTitle,
    sections = sections.map { it.toPageSection() },
)

private fun ApiSection.toPageSection(): PageSection = PageSection(
    title = title,
    text = text,
    caption = caption,
    alignment = when (align) {
        // The when has no else branch, so a new ApiSection.Align value stops compiling until it is
        // mapped here.
        ApiSection.Align.START -> PageSection.Align.START
        ApiSection.Align.CENTER -> PageSection.Align.CENTER
        ApiSection.Align.END -> PageSection.Align.END
    },
)
