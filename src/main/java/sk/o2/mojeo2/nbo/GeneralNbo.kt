/*
 * Holds one offer in the form createNbo builds when there is no storiesId, filling Nbo's abstract
 * properties with plain constructor values. Equality, hashing and the text form are written by
 * hand over all 24 properties. Because it is a plain class, it has no copy or component functions.
 * A new property has to be added to the constructor, equals, hashCode and toString together, or
 * equal instances may hash differently.
 */
package sk.o2.mojeo2.nbo

import sk.o2.mojeo2.nbo.Nbo.BackgroundType
import sk.o2.mojeo2.nbo.Nbo.Campaign
import sk.o2.mojeo2.nbo.Nbo.Promotion
import sk.o2.nbo.Nbo.DisplayType
import sk.o2.nbo.Nbo.Operation
import sk.o2.nbo.Nbo.Source
import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.url.Url

/**
 * Operation, DisplayType and Source come from sk.o2.nbo.Nbo, while BackgroundType, Promotion and
 * Campaign are nested in this package's Nbo. The fully qualified names keep the two Nbo types
 * apart.
 */
class GeneralNbo(
    override val id: NboId,
    override val backgroundColour: String?,
    override val backgroundImageUrl: String?,
    override val backgroundType: Nbo.BackgroundType,
    override val label: String?,
    override val header: String?,
    override val subHeader: String?,
    override val content: String?,
    override val offerRestrictedPeriod: Long?,
    override val operation: sk.o2.nbo.Nbo.Operation?,
    override val acceptActionUrl: String?,
    override val detailActionLabel: String?,
    override val answers: List<NboAnswer>,
    override val priority: Long,
    override val displayType: sk.o2.nbo.Nbo.DisplayType?,
    override val logoImageUrl: String?,
    override val source: sk.o2.nbo.Nbo.Source,
    override val promotion: Nbo.Promotion?,
    override val processing: Boolean,
    override val seen: Boolean,
    override val answered: Boolean,
    override val validToTimestamp: Long?,
    override val campaign: Nbo.Campaign?,
    override val iconUrl: Url?,
) : Nbo() {

    /**
     * The identity check comes first. Any object that is not a GeneralNbo, including a StoriesNbo
     * with the same values, is unequal, since this final class can have no subclasses. After that
     * the properties are checked one by one, stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralNbo) return false

        if (id != other.id) return false
        if (backgroundColour != other.backgroundColour) return false
        if (backgroundImageUrl != other.backgroundImageUrl) return false
        if (backgroundType != other.backgroundType) return false
        if (label != other.label) return false
        if (header != other.header) return false
        if (subHeader != other.subHeader) return false
        if (content != other.content) return false
        if (offerRestrictedPeriod != other.offerRestrictedPeriod) return false
        if (operation != other.operation) return false
        if (acceptActionUrl != other.acceptActionUrl) return false
        if (detailActionLabel != other.detailActionLabel) return false
        // List equality compares element by element in order, so the same answers in another order
        // make two offers unequal.
        if (answers != other.answers) return false
        if (priority != other.priority) return false
        if (displayType != other.displayType) return false
        if (logoImageUrl != other.logoImageUrl) return false
        if (source != other.source) return false
        if (promotion != other.promotion) return false
        if (processing != other.processing) return false
        if (seen != other.seen) return false
        if (answered != other.answered) return false
        // A null timestamp equals only another null.
        if (validToTimestamp != other.validToTimestamp) return false
        if (campaign != other.campaign) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

    /**
     * A 31-multiplier fold that starts from id and mixes in every property that equals checks, so
     * equal instances hash alike. A null adds 0. For example, an id hash of 5 and a null
     * backgroundColour give 31*5+0 = 155 after the second step. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (backgroundColour?.hashCode() ?: 0)
        result = 31 * result + (backgroundImageUrl?.hashCode() ?: 0)
        result = 31 * result + backgroundType.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (subHeader?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (offerRestrictedPeriod?.hashCode() ?: 0)
        result = 31 * result + (operation?.hashCode() ?: 0)
        result = 31 * result + (acceptActionUrl?.hashCode() ?: 0)
        result = 31 * result + (detailActionLabel?.hashCode() ?: 0)
        // The list hash depends on element order, which matches the ordered comparison in equals.
        result = 31 * result + answers.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + (displayType?.hashCode() ?: 0)
        result = 31 * result + (logoImageUrl?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (promotion?.hashCode() ?: 0)
        result = 31 * result + processing.hashCode()
        result = 31 * result + seen.hashCode()
        result = 31 * result + answered.hashCode()
        result = 31 * result + (validToTimestamp?.hashCode() ?: 0)
        result = 31 * result + (campaign?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)

        return result
    }

    /**
     * Prints every property by name, so a logged offer shows its full header, content and URLs.
     */
    override fun toString(): String {
        return "GeneralNbo(id=$id, backgroundColour=$backgroundColour, backgroundImageUrl=$backgroundImageUrl, backgroundType=$backgroundType, label=$label, header=$header, subHeader=$subHeader, content=$content, offerRestrictedPeriod=$offerRestrictedPeriod, operation=$operation, acceptActionUrl=$acceptActionUrl, detailActionLabel=$detailActionLabel, answers=$answers, priority=$priority, displayType=$displayType, logoImageUrl=$logoImageUrl, source=$source, promotion=$promotion, processing=$processing, seen=$seen, answered=$answered, validToTimestamp=$validToTimestamp, campaign=$campaign, iconUrl=$iconUrl)"
    }
}
