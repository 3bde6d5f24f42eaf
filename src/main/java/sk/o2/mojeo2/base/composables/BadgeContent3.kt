package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.compose.composables.htmltext.htmlText
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.dialogBadgeSpacing
import sk.o2.mojeo2.base.theme.iconVerticalPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.text.Texts

/**
 * Composable content for buttons, badges and dialogs; [variant] selects which content is emitted.
 */
class BadgeContent3(
    @JvmField val resourceId: Int,
    @JvmField val label: String?,
    @JvmField val variant: Int
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Takes the same values with the label first. The two JVM signatures differ, so both argument
     * orders can coexist, and both fill the same fields.
     */
    constructor(label: String?, resourceId: Int, variant: Int) : this(resourceId, label, variant)

    /**
     * The meaning of resourceId depends on the variant. It is a drawable for 0, 2 and 3, and a
     * string for 1 and the fallback branch. Any variant other than 0 to 3, including a negative
     * one, takes the fallback.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips the content when the composition allows it.
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    IconKt.a(
                        PainterResources_androidKt.a(this.resourceId, composer, 0),
                        this.label,
                        PaddingKt.h(Modifier.Companion.v, 0.0f, iconVerticalPadding, 1),
                        0L,
                        composer,
                        392,
                        8
                    )
                } else {
                    composer.E()
                }
            }
            1 -> {
                // The second argument is false only when changed has bit 4 set and bit 0 clear.
                // For example, changed = 16 gives false, while 17 or 0 gives true.
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val label = this.label
                    // A null label drops both the badge and its spacer. The text below is drawn
                    // either way.
                    if (label != null) {
                        composer.M(-473033126)
                        TextBadge(null, label, composer, 0, 3)
                        ApprovalsUtils.verticalSpacer(Modifier.Companion.v, dialogBadgeSpacing, composer)
                    } else {
                        composer.M(-472941831)
                        composer.G()
                    }
                    // Read through Texts rather than a painter, so in this variant resourceId must
                    // name a string.
                    val text = Texts.getString(resourceId)
                    val textStyle = MaterialTheme.c(composer).i
                    // Same layout as the fallback branch, except the text goes through htmlText
                    // instead of TextKt.b.
                    htmlText(
                        text,
                        null,
                        resolveContentColor((composer.k(ContentColorKt.a) as Color).a, composer),
                        textStyle,
                        false,
                        3,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        2002
                    )
                } else {
                    composer.E()
                }
            }
            2 -> {
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    IconKt.a(
                        PainterResources_androidKt.a(resourceId, composer, 0),
                        null,
                        null,
                        0L,
                        composer,
                        56,
                        12
                    )
                    // Here label is shown as text beside the icon. The icon gets null in the slot
                    // where variant 0 passes label.
                    val textStyle = smallBoldText(MaterialTheme.c(composer))
                    TextKt.b(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                } else {
                    composer.E()
                }
            }
            3 -> {
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Kotlin string concatenation turns a null label into "otherItemRowIcon_null".
                    // The tag is still produced, but every null label shares it.
                    val testTag = "otherItemRowIcon_" + this.label
                    val modifier = withTestTag(Modifier.Companion.v, testTag)
                    val painter = PainterResources_androidKt.a(resourceId, composer, 0)
                    // This theme color is passed on together with the value read from
                    // ContentAlphaKt.a as a float.
                    val color = MaterialTheme.a(composer).h()
                    IconKt.a(
                        painter,
                        null,
                        modifier,
                        Color.b((composer.k(ContentAlphaKt.a) as Number).toFloat(), color),
                        composer,
                        56,
                        0
                    )
                } else {
                    composer.E()
                }
            }
            else -> {
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val label = this.label
                    if (label != null) {
                        composer.M(1185977157)
                        val modifier = Modifier.Companion.v
                        // The same Modifier.Companion.v value is the base for both the badge and
                        // the spacer below it.
                        InfoBadge(SizeKt.d(modifier, 1.0f), false, label, 0, composer, 6, 10)
                        ApprovalsUtils.verticalSpacer(modifier, dialogBadgeSpacing, composer)
                    } else {
                        composer.M(1186153020)
                        composer.G()
                    }
                    val color = resolveContentColor((composer.k(ContentColorKt.a) as Color).a, composer)
                    val text = Texts.getString(resourceId)
                    val textStyle = MaterialTheme.c(composer).i
                    TextKt.b(
                        text,
                        null,
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        TextAlign(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65018
                    )
                } else {
                    composer.E()
                }
            }
        }
    }
}
