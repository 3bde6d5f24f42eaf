package sk.o2.mojeo2.wrapped.data

import sk.o2.mojeo2.wrapped.remote.ApiSection

/**
 * equals stays the generated one over all four properties, so equal items still hash equally
 * despite the custom order.
 */
data class PageItem(
    val title: String,
    val backgroundUrl: String?,
    val buttonText: String?,
    val sections: List<ApiSection>,
) {
    // Hashes and prints sections ahead of buttonText
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + (backgroundUrl?.hashCode() ?: 0)
        result = result * 31 + sections.hashCode()
        // A null backgroundUrl or buttonText contributes 0.
        return result * 31 + (buttonText?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PageItem(title=$title, backgroundUrl=$backgroundUrl, sections=$sections, buttonText=$buttonText)"
}
