/*
 * Supplies, by integer index, either a compiled validation Regex (indices 0 to 9) or a
 * kotlinx.serialization serializer (10 and above, with the default branch catching every remaining
 * value), all returned as Any from a no-argument function. Suppressing INVISIBLE_MEMBER and
 * INVISIBLE_REFERENCE for the whole file lets it call internal library declarations such as
 * ObjectSerializer, ArrayListSerializer, LinkedHashSetSerializer and createSimpleEnumSerializer
 * directly. Serializers for sealed types are assembled from the serializers of their subclasses,
 * and several of those parts are also reachable on their own at neighbouring indices, such as 13
 * next to 12 and 28 next to 27. The caller has to know which index yields which type, since the
 * result must be cast back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.facereco.documentreview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.livenesscheck.LivenessCheckPath
import sk.o2.mojeo2.bundling.Bundling

/**
 * Creates the validation regexes and the serializers used lazily elsewhere, selected by [index].
 */
class DocumentReviewLazyProvider(val index: Int) : Function0<Any> {
    /**
     * Every call compiles a new Regex or builds a new serializer, and nothing is cached in this
     * class. A caller that wants one shared instance has to keep the result itself.
     */
    override fun invoke(): Any {
        // In the cases that wrap their result in a `run` block, the `return` inside the block
        // leaves invoke directly, which Kotlin allows because run is inline.
        when (index) {
            0 -> {
                @Suppress("NAME_SHADOWING")
                val regexes = DocumentReviewRegex.run {
                    // Matches one or more digits followed by at most two ASCII letters. "7", "12"
                    // and "12AB" match; "AB12" and "12ABC" don't.
                    Regex("^\\d+[A-Za-z]{0,2}$")
                }
                return regexes
            }
            1 -> {
                @Suppress("NAME_SHADOWING")
                val regexes = DocumentReviewRegex.run {
                    // Each alternative carries its own anchors, so the value is either five digits
                    // in a row or three digits, one space and two digits. "81101" and "811 01"
                    // match; "8110" and "811  01" (two spaces) don't.
                    Regex("^\\d{5}$|^\\d{3}[ ]\\d{2}$")
                }
                return regexes
            }
            2 -> {
                @Suppress("NAME_SHADOWING")
                val regexes = DocumentReviewRegex.run {
                    // The first character and the tail of one to four characters must be ASCII
                    // letters or digits, with up to six characters from the wider middle class
                    // between them. The total length is therefore 2 to 11: "AB" matches, a lone
                    // "A" doesn't.
                    Regex("^[\\da-zA-Z]{1}[\\da-zA-Z- /]{0,6}[\\da-zA-Z]{1,4}$")
                }
                return regexes
            }
            3 -> {
                @Suppress("NAME_SHADOWING")
                val regexes = DocumentReviewRegex.run {
                    // Worked through "905123/1234": "90" fills the two digits and "51" fits
                    // [05][1-9]. "23" fits the day group, then come the optional slash and "123",
                    // and the final "4" fills the optional last character. The middle group
                    // accepts 01–09, 10–12, 51–59 and 60–62, so "901323123" fails on 13.
                    Regex("^\\d{2}([05][1-9]|[16][0-2])(0[1-9]|[1-2]\\d|3[01])/?\\d{3}[\\dA]?$")
                }
                return regexes
            }
            4 -> {
                @Suppress("NAME_SHADOWING")
                val regexes = DocumentReviewRegex.run {
                    // Matches a two-digit day 01–31, a two-digit month 01–12 and a four-digit year
                    // from 1900 to 2099, separated by literal dots. "31.12.2025" matches;
                    // "1.1.2000" fails because day and month need two digits.
                    Regex("^(0[1-9]|[12][0-9]|3[01])\\.(0[1-9]|1[0-2])\\.(19|20)\\d{2}$")
                }
                return regexes
            }
            5 -> {
                @Suppress("NAME_SHADOWING")
                val regexes = DocumentReviewRegex.run {
                    // The (?i) flag after ^ makes the rest case-insensitive, so "ab123456" and
                    // "AB123456" both match. The value is exactly two letters and six digits.
                    Regex("^(?i)[A-Z]{2}\\d{6}$")
                }
                return regexes
            }
            6 -> {
                @Suppress("NAME_SHADOWING")
                val regexes = DocumentReviewRegex.run {
                    // Accepts 1 to 20 ASCII letters or digits and nothing else. An empty string,
                    // any space or punctuation, and a 21st character all fail.
                    Regex("^[a-zA-Z0-9]{1,20}$")
                }
                return regexes
            }
            7 -> {
                @Suppress("NAME_SHADOWING")
                val regexes = DocumentReviewRegex.run {
                    // Case-sensitive, unlike case 5: exactly two uppercase letters then seven
                    // digits. "AB1234567" matches, but "ab1234567" doesn't.
                    Regex("^[A-Z]{2}[0-9]{7}$")
                }
                return regexes
            }
            // The whole string is one character class repeated 2 to 46 times. The class covers
            // space, ASCII letters and digits, period, comma, parentheses and the listed accented
            // letters. Because space is inside the class, leading, trailing and repeated spaces
            // all pass, so "  Jan  " matches.
            8 -> {
                @Suppress("NAME_SHADOWING")
                val regexes = DocumentReviewRegex.run {
                    Regex(
                        "^[ a-zA-Z0-9.,()" +
                                "\u00C1" + // Á
                                "\u00C4" + // Ä
                                "\u00C9" + // É
                                "\u00CB" + // Ë
                                "\u00CD" + // Í
                                "\u00D3" + // Ó
                                "\u00D4" + // Ô
                                "\u00D6" + // Ö
                                "\u00DA" + // Ú
                                "\u00DC" + // Ü
                                "\u00DA" + // Ú
                                "\u00DD" + // Ý
                                "\u00E1" + // á
                                "\u00E2" + // â
                                "\u00E4" + // ä
                                "\u00E9" + // é
                                "\u00EB" + // ë
                                "\u00ED" + // í
                                "\u00F3" + // ó
                                "\u00F4" + // ô
                                "\u00F6" + // ö
                                "\u00FA" + // ú
                                "\u00Fc" + // ü
                                "\u00FC" + // ü
                                "\u00FD" + // ý
                                "\u010C" + // Č
                                "\u010D" + // č
                                "\u010F" + // ď
                                "\u0147" + // Ň
                                "\u0148" + // ň
                                "\u0150" + // Ő
                                "\u0151" + // ő
                                "\u0158" + // Ř
                                "\u0159" + // ř
                                "\u0160" + // Š
                                "\u0161" + // š
                                "\u0164" + // Ť
                                "\u0165" + // ť
                                "\u016E" + // Ů
                                "\u016F" + // ů
                                "\u0170" + // Ű
                                "\u0171" + // ű
                                "\u017D" + // Ž
                                "\u017E" + // ž
                                "\u013D" + // Ľ
                                "\u013E" + // ľ
                                "\u011b" + // ě
                                "\u010E" + // Ď
                                "\\u002D" + // -
                                "\u0154" + // Ŕ
                                "\u0155" + // ŕ
                                "\u011A" + // Ě
                                "\u011B" + // ě
                                "\u0158" + // Ř
                                "\u0159" + // ř
                                "]{2,46}$"
                    )
                }
                return regexes
            }
            // Words of class characters are joined by runs of spaces. Leading spaces are allowed,
            // but the value must end on a class character, and there is no length limit. "  Nová
            // Ulica 5" matches; "Ulica 5 " fails on the trailing space, and "" fails because at
            // least one class character is required. Unlike case 8, the class leaves out space and
            // adds ĺ and Ĺ.
            9 -> {
                @Suppress("NAME_SHADOWING")
                val regexes = DocumentReviewRegex.run {
                    Regex(
                        "^[ ]*[a-zA-Z0-9.," +
                                "()" +
                                "\u013A" + // ĺ
                                "\u0139" + // Ĺ
                                "\u00C1" + // Á
                                "\u00C4" + // Ä
                                "\u00C9" + // É
                                "\u00CB" + // Ë
                                "\u00CD" + // Í
                                "\u00D3" + // Ó
                                "\u00D4" + // Ô
                                "\u00D6" + // Ö
                                "\u00DA" + // Ú
                                "\u00DC" + // Ü
                                "\u00DA" + // Ú
                                "\u00DD" + // Ý
                                "\u00E1" + // á
                                "\u00E2" + // â
                                "\u00E4" + // ä
                                "\u00E9" + // é
                                "\u00EB" + // ë
                                "\u00ED" + // í
                                "\u00F3" + // ó
                                "\u00F4" + // ô
                                "\u00F6" + // ö
                                "\u00FA" + // ú
                                "\u00Fc" + // ü
                                "\u00FC" + // ü
                                "\u00FD" + // ý
                                "\u010C" + // Č
                                "\u010D" + // č
                                "\u010F" + // ď
                                "\u0147" + // Ň
                                "\u0148" + // ň
                                "\u0150" + // Ő
                                "\u0151" + // ő
                                "\u0158" + // Ř
                                "\u0159" + // ř
                                "\u0160" + // Š
                                "\u0161" + // š
                                "\u0164" + // Ť
                                "\u0165" + // ť
                                "\u016E" + // Ů
                                "\u016F" + // ů
                                "\u0170" + // Ű
                                "\u0171" + // ű
                                "\u017D" + // Ž
                                "\u017E" + // ž
                                "\u013D" + // Ľ
                                "\u013E" + // ľ
                                "\u011b" + // ě
                                "\u010E" + // Ď
                                "\\u002D" + // -
                                "\u0154" + // Ŕ
                                "\u0155" + // ŕ
                                "\u011A" + // Ě
                                "\u011B" + // ě
                                "\u0158" + // Ř
                                "\u0159" + // ř
                                "]+([ ]+[a-zA-Z0-9.," +
                                "()" +
                                "\u013A" + // ĺ
                                "\u0139" + // Ĺ
                                "\u00C1" + // Á
                                "\u00C4" + // Ä
                                "\u00C9" + // É
                                "\u00CB" + // Ë
                                "\u00CD" + // Í
                                "\u00D3" + // Ó
                                "\u00D4" + // Ô
                                "\u00D6" + // Ö
                                "\u00DA" + // Ú
                                "\u00DC" + // Ü
                                "\u00DA" + // Ú
                                "\u00DD" + // Ý
                                "\u00E1" + // á
                                "\u00E2" + // â
                                "\u00E4" + // ä
                                "\u00E9" + // é
                                "\u00EB" + // ë
                                "\u00ED" + // í
                                "\u00F3" + // ó
                                "\u00F4" + // ô
                                "\u00F6" + // ö
                                "\u00FA" + // ú
                                "\u00Fc" + // ü
                                "\u00FC" + // ü
                                "\u00FD" + // ý
                                "\u010C" + // Č
                                "\u010D" + // č
                                "\u010F" + // ď
                                "\u0147" + // Ň
                                "\u0148" + // ň
                                "\u0150" + // Ő
                                "\u0151" + // ő
                                "\u0158" + // Ř
                                "\u0159" + // ř
                                "\u0160" + // Š
                                "\u0161" + // š
                                "\u0164" + // Ť
                                "\u0165" + // ť
                                "\u016E" + // Ů
                                "\u016F" + // ů
                                "\u0170" + // Ű
                                "\u0171" + // ű
                                "\u017D" + // Ž
                                "\u017E" + // ž
                                "\u013D" + // Ľ
                                "\u013E" + // ľ
                                "\u011b" + // ě
                                "\u010E" + // Ď
                                "\\u002D" + // -
                                "\u0154" + // Ŕ
                                "\u0155" + // ŕ
                                "\u011A" + // Ě
                                "\u011B" + // ě
                                "\u0158" + // Ř
                                "\u0159" + // ř
                                "]+)*$"
                    )
                }
                return regexes
            }
            10 -> {
                // Takes the generated LivenessCheckPathSegment serializer as the element
                // serializer of a list serializer. The list reads and writes an ArrayList of
                // segments in order.
                @Suppress("NAME_SHADOWING")
                val serializer = FaceRecoState.LivenessCheckPathSegment.serializer()
                LivenessCheckPath.run {
 return ArrayListSerializer<FaceRecoState.LivenessCheckPathSegment>(serializer) }
            }
            11 -> {
                LivenessCheckPath.run {
 // The first argument becomes the descriptor's serial name, and the constants come from values().
 // Renaming a constant changes what name-based formats write, and reordering changes the indices
 // used by formats that encode enums by position.
 return createSimpleEnumSerializer("sk.o2.facereco.FaceRecoState.Config.LivenessCheckPathTransition", FaceRecoState.Config.LivenessCheckPathTransition.values()) }
            }
            12 -> {
                // This array must line up with the subclass array in the next call, because
                // SealedClassSerializer pairs the two by position. Active gets its generated
                // serializer, and the Inactive object gets an ObjectSerializer with serial name
                // "inactive".
                @Suppress("NAME_SHADOWING")
                val serializer = arrayOf<KSerializer<*>>(Bundling.AntiFraudProtection.Active.serializer(), ObjectSerializer<Bundling.AntiFraudProtection.Inactive>("inactive", Bundling.AntiFraudProtection.Inactive, arrayOf()))
                Bundling.AntiFraudProtection.run {
 // The final empty array holds the class annotations. When decoding, the subclass is picked by the
 // serial name in the data, so encoded Inactive values must carry "inactive".
 return SealedClassSerializer<Bundling.AntiFraudProtection>("sk.o2.mojeo2.bundling.Bundling.AntiFraudProtection", Bundling.AntiFraudProtection::class, arrayOf(Bundling.AntiFraudProtection.Active::class, Bundling.AntiFraudProtection.Inactive::class), serializer, arrayOf()) }
            }
            13 -> {
 // The same ObjectSerializer that case 12 embeds, returned on its own. It writes no properties,
 // and decoding yields the Inactive object itself.
 return ObjectSerializer<Bundling.AntiFraudProtection.Inactive>("inactive", Bundling.AntiFraudProtection.Inactive, arrayOf())
            }
            14 -> {
                // Builds the Avatar.Tag enum serializer the same way as case 11, here to serve as
                // the element serializer of the set below.
                @Suppress("NAME_SHADOWING")
                val serializer = createSimpleEnumSerializer("sk.o2.mojeo2.bundling.Bundling.Avatar.Tag", Bundling.Avatar.Tag.values())
                Bundling.Avatar.run {
 // Tags decode into a LinkedHashSet, which keeps first-seen order and collapses a repeated tag
 // into one entry.
 return LinkedHashSetSerializer<Bundling.Avatar.Tag>(serializer) }
            }
            15 -> {
                Bundling.Benefit.run {
 // Follows the enum pattern of case 11 for Benefit.Type; cases 16 and 17 repeat it for
 // Benefit.Status and BenefitUsage.Type.
 return createSimpleEnumSerializer("sk.o2.mojeo2.bundling.Bundling.Benefit.Type", Bundling.Benefit.Type.values()) }
            }
            16 -> {
                Bundling.Benefit.run {
 return createSimpleEnumSerializer("sk.o2.mojeo2.bundling.Bundling.Benefit.Status", Bundling.Benefit.Status.values()) }
            }
            17 -> {
                Bundling.BenefitUsage.run {
 return createSimpleEnumSerializer("sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Type", Bundling.BenefitUsage.Type.values()) }
            }
            18 -> {
                @Suppress("NAME_SHADOWING")
                val serializer = arrayOf<KSerializer<*>>(Bundling.CashbackTransaction.Burn.serializer(), Bundling.CashbackTransaction.Earn.serializer())
                Bundling.CashbackTransaction.run {
 // The sealed CashbackTransaction serializer chooses Burn or Earn by the serial name found in the
 // data.
 return SealedClassSerializer<Bundling.CashbackTransaction>("sk.o2.mojeo2.bundling.Bundling.CashbackTransaction", Bundling.CashbackTransaction::class, arrayOf(Bundling.CashbackTransaction.Burn::class, Bundling.CashbackTransaction.Earn::class), serializer, arrayOf()) }
            }
            19 -> {
                Bundling.CashbackTransaction.Burn.run {
 // Returns the generated Payout serializer, whereas case 21 assembles an explicit sealed
 // serializer for the same type.
 return Bundling.CashbackTransaction.Burn.Payout.serializer() }
            }
            20 -> {
                Bundling.CashbackTransaction.Burn.run {
 return createSimpleEnumSerializer("sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Burn.Status", Bundling.CashbackTransaction.Burn.Status.values()) }
            }
            21 -> {
                @Suppress("NAME_SHADOWING")
                val serializer = arrayOf<KSerializer<*>>(Bundling.CashbackTransaction.Burn.Payout.BankTransfer.serializer(), Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.serializer(), Bundling.CashbackTransaction.Burn.Payout.Voucher.serializer())
                Bundling.CashbackTransaction.Burn.Payout.run {
 return SealedClassSerializer<Bundling.CashbackTransaction.Burn.Payout>("sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Burn.Payout", Bundling.CashbackTransaction.Burn.Payout::class, arrayOf(Bundling.CashbackTransaction.Burn.Payout.BankTransfer::class, Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns::class, Bundling.CashbackTransaction.Burn.Payout.Voucher::class), serializer, arrayOf()) }
            }
            22 -> {
                Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.run {
 // Enum serializer for ExpiredEarns.Reason; case 23 does the same for Voucher.GenerationReason,
 // and case 24 for Earn.Status.
 return createSimpleEnumSerializer("sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason", Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason.values()) }
            }
            23 -> {
                Bundling.CashbackTransaction.Burn.Payout.Voucher.run {
 return createSimpleEnumSerializer("sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Burn.Payout.Voucher.GenerationReason", Bundling.CashbackTransaction.Burn.Payout.Voucher.GenerationReason.values()) }
            }
            24 -> {
                Bundling.CashbackTransaction.Earn.run {
 return createSimpleEnumSerializer("sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Earn.Status", Bundling.CashbackTransaction.Earn.Status.values()) }
            }
            25 -> {
                @Suppress("NAME_SHADOWING")
                val serializer = Bundling.CashbackTransaction.Earn.Contribution.serializer()
                Bundling.CashbackTransaction.Earn.run {
 // Reads and writes the contributions as an ArrayList in order.
 return ArrayListSerializer<Bundling.CashbackTransaction.Earn.Contribution>(serializer) }
            }
            26 -> {
                Bundling.CashbackTransaction.Earn.Contribution.run {
 // Returns the generated ContributionStatus serializer; case 27 builds the sealed form explicitly
 // instead.
 return Bundling.CashbackTransaction.Earn.ContributionStatus.serializer() }
            }
            27 -> {
                @Suppress("NAME_SHADOWING")
                val serializer = arrayOf<KSerializer<*>>(ObjectSerializer<Bundling.CashbackTransaction.Earn.ContributionStatus.Contributed>("contributed", Bundling.CashbackTransaction.Earn.ContributionStatus.Contributed, arrayOf()), Bundling.CashbackTransaction.Earn.ContributionStatus.NotContributed.serializer())
                Bundling.CashbackTransaction.Earn.ContributionStatus.run {
 return SealedClassSerializer<Bundling.CashbackTransaction.Earn.ContributionStatus>("sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Earn.ContributionStatus", Bundling.CashbackTransaction.Earn.ContributionStatus::class, arrayOf(Bundling.CashbackTransaction.Earn.ContributionStatus.Contributed::class, Bundling.CashbackTransaction.Earn.ContributionStatus.NotContributed::class), serializer, arrayOf()) }
            }
            28 -> {
 // The Contributed part of case 27 on its own. It writes no properties and always decodes to the
 // same object.
 return ObjectSerializer<Bundling.CashbackTransaction.Earn.ContributionStatus.Contributed>("contributed", Bundling.CashbackTransaction.Earn.ContributionStatus.Contributed, arrayOf())
            }
            else -> {
                Bundling.CashbackTransaction.Earn.ContributionStatus.NotContributed.run {
 // Every index above 28, and any negative index, reaches this branch and gets the
 // NonContributionReason enum serializer. An index outside the expected range therefore returns a
 // serializer rather than throwing.
 return createSimpleEnumSerializer("sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Earn.NonContributionReason", Bundling.CashbackTransaction.Earn.NonContributionReason.values()) }
            }
        }
    }
}
