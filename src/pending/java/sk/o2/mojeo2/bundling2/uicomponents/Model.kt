/*
 * Turns tier details into inputs for the progress UI: id and name nodes for the bar, and a title
 * and message pair chosen per tier. With useUpsellPrice, tier10Id and tier20Id fill their texts
 * with the next tier's formatted price and data size, while tier30Id uses its own. tier00Id always
 * gets the same fixed pair.
 */
package sk.o2.mojeo2.bundling2.uicomponents

import sk.o2.formatter.format
import sk.o2.formatter.formatDataSize
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.tier00Id
import sk.o2.mojeo2.bundling2.tier10Id
import sk.o2.mojeo2.bundling2.tier20Id
import sk.o2.mojeo2.bundling2.tier30Id
import sk.o2.text.Texts

/**
 * Keeps list order, which the bar uses to decide which nodes are reached.
 */
internal fun List<Bundling2.TierDetails>.toProgressNodes(): List<Bundling2TierProgressNode> {
    return map { Bundling2TierProgressNode(it.id, it.name) }
}

internal fun Bundling2.TierId.buildTierProgressTexts(
    allTierDetails: List<Bundling2.TierDetails>,
    useUpsellPrice: Boolean
): Bundling2TierProgressTexts? {
    val index = allTierDetails.indexOfFirst { it.id == this }

    // An id absent from the list returns null before any text is built.
    if (index == -1) return null

    // The last entry has no next tier, so nextPrice and nextDataVolume become empty strings
    // instead of failing. The same happens when the next tier lacks a price or data size.
    val nextTier = allTierDetails.getOrNull(index + 1)
    val tierDetail = allTierDetails[index]

    val nextPrice = nextTier?.upsellPrice?.format(true).orEmpty()
    val nextDataVolume = nextTier?.data?.size?.formatDataSize().orEmpty()

    // The branch is chosen by the receiver id, not by its position. An id that is in the list but
    // is none of the four known ids also returns null. Example: tier10Id at index 1 of four
    // entries reads index 2 for its price and data size.
    return when (this) {
        tier00Id -> Bundling2TierProgressTexts(
            title = Texts.string(2131886505),
            message = Texts.string(2131886504),
        )

        tier10Id -> {
            if (useUpsellPrice) {
                Bundling2TierProgressTexts(
                    title = Texts.stringWithArg(2131886508, nextPrice),
                    message = Texts.stringWithArgs(2131886507, nextPrice, nextDataVolume),
                )
            } else {
                Bundling2TierProgressTexts(
                    title = Texts.string(2131886510),
                    message = Texts.string(2131886509),
                )
            }
        }

        tier20Id -> {
            if (useUpsellPrice) {
                Bundling2TierProgressTexts(
                    title = Texts.stringWithArg(2131886513, nextPrice),
                    message = Texts.stringWithArgs(2131886512, nextPrice, nextDataVolume),
                )
            } else {
                Bundling2TierProgressTexts(
                    title = Texts.string(2131886515),
                    message = Texts.string(2131886514),
                )
            }
        }

        tier30Id -> {
            if (useUpsellPrice) {
                // Reads this tier's own price and data size rather than the next tier's, which
                // would be empty if tier30Id is last.
                val myPrice = tierDetail.upsellPrice?.format(true).orEmpty()
                val myDataVolume = tierDetail.data?.size?.formatDataSize().orEmpty()
                Bundling2TierProgressTexts(
                    title = Texts.string(2131886518),
                    message = Texts.stringWithArgs(2131886517, myPrice, myDataVolume),
                )
            } else {
                Bundling2TierProgressTexts(
                    title = Texts.string(2131886520),
                    message = Texts.string(2131886519),
                )
            }
        }

        else -> null
    }
}
