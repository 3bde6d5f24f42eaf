/*
 * Implements one three-argument function object whose integer field picks among thirty branches,
 * most of which draw Compose UI through the Composer passed as the second argument. Branch 0
 * builds a DualSurfaceProcessor from a DynamicRange and two CompositionSettings. Branch 2 extends
 * a Modifier with a draw block tied to the current text selection color. The remaining branches
 * emit boxes, text, images, an icon, HTML text, a bullet list or a disclaimer. Most drawing
 * branches share one shape: an Int in p3 is read as bit flags, optionally widened by a check on
 * p1, then passed to composer.p, which decides between emitting content and calling composer.E.
 * Each branch casts its arguments to the types it expects, so callers must pair each value of v
 * with matching argument types or the cast fails.
 */
package androidx.camera.core.processing.concurrent

import androidx.camera.core.CompositionSettings
import androidx.camera.core.DynamicRange
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.d_2
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.versionedparcelable.a_2
import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.compose.composables.ModifierExtKt
import sk.o2.compose.composables.htmltext.HtmlTextKt
import sk.o2.mojeo2.base.composables.BulletListKt
import sk.o2.mojeo2.base.composables.DisclaimerKt
import sk.o2.mojeo2.base.composables.DotKt
import sk.o2.mojeo2.base.composables.ToolbarKt
import sk.o2.mojeo2.base.theme.ColorExtensionsKt
import sk.o2.mojeo2.base.theme.ColorsKt
import sk.o2.mojeo2.base.theme.DimensKt
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt
import sk.o2.mojeo2.tariffchange.ui.retention.composables.CommonKt
import sk.o2.text.Texts

// Shared three-argument lambda; [v] selects which body runs.
class b_2(@JvmField val v: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns whatever the chosen branch yields: a DualSurfaceProcessor for 0, the extended
     * Modifier for 2, and Unit for every other branch. A cast throws ClassCastException when a
     * caller passes the wrong type, and casting p3 to the non-null Int also throws when p3 is
     * null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Any v outside 0 through 28, negative values included, falls to the else branch; for
        // example v = 29 and v = -1 both render the last text block.
        return when (v) {
            0 -> {
                // The three arguments are used by position: p1 must be the DynamicRange, and p2
                // and p3 the two CompositionSettings in that order. Swapping p2 and p3 still
                // passes both casts but hands the settings to the constructor reversed.
                DualSurfaceProcessor(p1 as DynamicRange, p2 as CompositionSettings, p3 as CompositionSettings)
            }

            1 -> {
                // p1 supplies the color set, and only its field c is used, as the background of
                // the box below.
                val colors = p1 as ContextMenuColors
                val composer = p2 as Composer
                var intValue = p3 as Int
                // Bits 1 and 2 (mask 6) are filled in only when the caller left both clear; 4 is
                // then OR-ed in when composer.L(colors) returns true, and 2 otherwise. For example
                // p3 = 0 becomes 4 or 2, while p3 = 2 is kept as is because 2 and 6 is 2.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.L(colors)) 4 else 2
                }
                // The first argument is bit 0 of the flags. The second is false only when the bits
                // under mask 0x13 read exactly 18, that is bits 4 and 1 set and bit 0 clear. With
                // intValue = 18 it is false; with 20 it is true, since 20 and 0x13 = 16. When
                // composer.p returns false, composer.E is called instead of drawing the box.
                if (composer.p(intValue and 1, (intValue and 0x13) != 18)) {
                    // The modifier is built inside out: padding from ContextMenuSpec.l on
                    // Modifier.Companion, then SizeKt.d with fraction 1f, then SizeKt.f with
                    // ContextMenuSpec.k, then a background of colors.c in RectangleShapeKt.a.
                    BoxKt.a(
                        BackgroundKt.b(
                            SizeKt.f(SizeKt.d(PaddingKt.h(Modifier.Companion, 0f, ContextMenuSpec.l, 1), 1f), ContextMenuSpec.k),
                            colors.c,
                            RectangleShapeKt.a
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val cursorHandleValue = AndroidCursorHandle_androidKt.a
                // Opens a bracket that composer.G closes just before returning, using the key
                // -2126899193 as given. The color read, the comparison and the store below all run
                // between the two calls, so an early return added inside would leave G uncalled.
                composer.M(-2126899193)
                // Reads the current TextSelectionColors through the composition local
                // TextSelectionColorsKt.a and keeps only its field a as the color the draw block
                // is built from.
                val color = (composer.k(TextSelectionColorsKt.a) as TextSelectionColors).a
                // composer.e(color) is evaluated before the stored value is fetched. Together with
                // the identity check below, its result decides whether the stored draw block can
                // be reused.
                val changed = composer.e(color)
                var drawBlock = composer.x()
                // A new d_2 built from 0 and the color is created and handed to composer.q only
                // when the color check reports true, or when composer.x() returned the very object
                // Composer.Companion.a. Otherwise the object from composer.x() is used unchanged.
                if (changed || drawBlock === Composer.Companion.a) {
                    drawBlock = d_2(0, color)
                    composer.q(drawBlock)
                }
                // The draw block is cast to a one-argument function, wrapped by DrawModifierKt.c
                // on a fresh Modifier.Companion, and combined with the caller's modifier through
                // e1, so the incoming modifier is the receiver of the result.
                val result = modifier.e1(DrawModifierKt.c(Modifier.Companion, drawBlock as Function1<Any?, Unit>))
                composer.G()
                // Unlike the other drawing branches, this one yields the Modifier rather than Unit
                // and never reads p3, so p3 may be anything here, null included.
                result
            }

            3 -> {
                // Only the Function2 interface is checked by this cast. The Composer and Int
                // parameter types are erased, so a lambda expecting other parameter types fails
                // only when invoked.
                val function2 = p1 as Function2<Composer, Int, Any?>
                val composer = p2 as Composer
                var intValue = p3 as Int
                // Same flag widening as branch 1, except the check on p1 is composer.z(function2)
                // rather than composer.L.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.z(function2)) 4 else 2
                }
                if (composer.p(intValue and 1, (intValue and 0x13) != 18)) {
                    // Only bits 1 to 3 of the flags (mask 0xe) are passed on, dropping bit 0 and
                    // bit 4; for example intValue = 21 forwards 4.
                    function2.invoke(composer, intValue and 0xe)
                } else {
                    composer.E()
                }
                Unit
            }

            4 -> {
                // Runs the same steps as branch 3: check p1 with composer.z, test the mask, then
                // invoke the lambda with the flags masked by 0xe.
                val function2 = p1 as Function2<Composer, Int, Any?>
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.z(function2)) 4 else 2
                }
                if (composer.p(intValue and 1, (intValue and 0x13) != 18)) {
                    function2.invoke(composer, intValue and 0xe)
                } else {
                    composer.E()
                }
                Unit
            }

            5 -> {
                // Branch 5 repeats those steps as well, so a change made to one of branches 3, 4
                // and 5 leaves the other two as they are.
                val function2 = p1 as Function2<Composer, Int, Any?>
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.z(function2)) 4 else 2
                }
                if (composer.p(intValue and 1, (intValue and 0x13) != 18)) {
                    function2.invoke(composer, intValue and 0xe)
                } else {
                    composer.E()
                }
                Unit
            }

            6 -> {
                // p1 is never read here, so any value, null included, is accepted; only the
                // composer and the flags matter.
                val composer = p2 as Composer
                val intValue = p3 as Int
                // With no argument to inspect, the flags are not widened and the mask is 0x11. The
                // second argument is false only when bit 4 is set and bit 0 clear: intValue 16 or
                // 18 gives false, while 17 gives true.
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    // Calls TitleAndSubtitle with the literal strings "Title" and "Subtitle",
                    // nulls in the first and fourth positions, and the fixed Ints 432 and 9 after
                    // the composer, none of which depend on the incoming flags.
                    CommonKt.TitleAndSubtitle(
                        null,
                        "Title",
                        "Subtitle",
                        null,
                        composer,
                        432,
                        9
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            7 -> {
                // p1 must be a String. It becomes the displayed text, and composer.L(text) decides
                // whether bit 2 or bit 1 is added when the caller left both clear.
                val text = p1 as String
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.L(text)) 4 else 2
                }
                if (composer.p(intValue and 1, (intValue and 0x13) != 18)) {
                    // The text is laid out with SizeKt.d at fraction 1f and tagged "bonusText"
                    // through withTag, so anything that finds this element by tag must use exactly
                    // that string.
                    val modifier = ModifierExtKt.withTag(SizeKt.d(Modifier.Companion, 1f), "bonusText")
                    val style = MaterialTheme.c(composer).e
                    // Uses typography field e, color j() and TextAlign(3). The flags masked with
                    // 0xe are passed on, so only bits 1 to 3 from p3 reach TextKt.b, and 65016 is
                    // passed as given.
                    TextKt.b(
                        text,
                        modifier,
                        MaterialTheme.a(composer).j(),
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
                        style,
                        composer,
                        intValue and 0xe,
                        0,
                        65016
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            8 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Emits a Dot, then an 8-unit spacer from SizeKt.s, then the literal text in
                // badgeTextStyle, in that order. The Int 6 passed to TextKt.b is fixed and not
                // taken from p3.
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    DotKt.Dot(0, 1, 0L, composer)
                    SpacerKt.a(
                        composer,
                        SizeKt.s(Modifier.Companion, 8)
                    )
                    TextKt.b(
                        "Custom badge 1",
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
                        TypographyExtensionsKt.badgeTextStyle(MaterialTheme.c(composer)),
                        composer,
                        6,
                        0,
                        65534
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            9 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Same sequence as branch 8, with the shorter literal "Cb 1".
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    DotKt.Dot(0, 1, 0L, composer)
                    SpacerKt.a(
                        composer,
                        SizeKt.s(Modifier.Companion, 8)
                    )
                    TextKt.b(
                        "Cb 1",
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
                        TypographyExtensionsKt.badgeTextStyle(MaterialTheme.c(composer)),
                        composer,
                        6,
                        0,
                        65534
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            10 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    // Shows one drawable resource through PainterResources_androidKt.a, with null
                    // in the second position and the fixed Ints 56 and 124. Branches 18, 21, 24
                    // and 26 load this same id, and branches 16, 23 and 25 load other ids with the
                    // same arguments.
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165444, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        124
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            11 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Emits nothing on either path. The only effect is that composer.E is called when
                // composer.p returns false, and branches 12 and 22 do the same.
                if (!composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    composer.E()
                }
                Unit
            }

            12 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (!composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    composer.E()
                }
                Unit
            }

            13 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    // Emits the literal "Content" twice, one TextKt.b after the other, with null
                    // style and modifier. The last Int is 131070, which differs from the 65534
                    // used by branches 8 and 9.
                    TextKt.b(
                        "Content",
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
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                    TextKt.b(
                        "Content",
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
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            14 -> {
                // Widens the flags from composer.L(text) the same way as branch 7 before testing
                // mask 0x13.
                val text = p1 as String
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.L(text)) 4 else 2
                }
                if (composer.p(intValue and 1, (intValue and 0x13) != 18)) {
                    // Colors the text with labelTextColor from MaterialTheme.a and styles it with
                    // typography field l. It passes 1 where the other text calls pass 0, and 3072
                    // where they pass 0; these are fixed here rather than derived from p3.
                    TextKt.b(
                        text,
                        null,
                        ColorExtensionsKt.labelTextColor(MaterialTheme.a(composer)),
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        MaterialTheme.c(composer).l,
                        composer,
                        intValue and 0xe,
                        3072,
                        57338
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            15 -> {
                val text = p1 as String
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.L(text)) 4 else 2
                }
                if (composer.p(intValue and 1, (intValue and 0x13) != 18)) {
                    // Forwards only the text and the flags masked with 0xe to ToolbarTitle.
                    ToolbarKt.ToolbarTitle(text, composer, intValue and 0xe)
                } else {
                    composer.E()
                }
                Unit
            }

            16 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    // Same image call as branch 10, with a different drawable id.
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165404, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        124
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            17 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    // The text is fetched with Texts.getText from a resource id and rendered as
                    // HTML with typography i and the content color from ContentColorKt.a passed
                    // through resolveContentColor.
                    val text = Texts.getText(2131886327)
                    val style = MaterialTheme.c(composer).i
                    HtmlTextKt.HtmlText(
                        text,
                        null,
                        ColorsKt.resolveContentColor(
                            (composer.k(ContentColorKt.a) as Color).a,
                            composer
                        ),
                        style,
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
                Unit
            }

            18 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165444, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        124
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            19 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    // Same HTML text call as branch 17, with another string id.
                    val text = Texts.getText(2131886390)
                    val style = MaterialTheme.c(composer).i
                    HtmlTextKt.HtmlText(
                        text,
                        null,
                        ColorsKt.resolveContentColor(
                            (composer.k(ContentColorKt.a) as Color).a,
                            composer
                        ),
                        style,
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
                Unit
            }

            20 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    // Emits an HTML paragraph, then a three-item bullet list, then a disclaimer,
                    // all in this one call; reordering the calls changes the order in which they
                    // are emitted.
                    val text = Texts.getText(2131886448)
                    val style = MaterialTheme.c(composer).i
                    val contentColorLocal = ContentColorKt.a
                    // The content color is resolved here for the HTML text, and resolved again
                    // from the same ContentColorKt.a local for the bullet list.
                    val textColor = ColorsKt.resolveContentColor((composer.k(contentColorLocal) as Color).a, composer)
                    // The array is sized for exactly three items and filled only after the HTML
                    // text is emitted. Every slot is set before CollectionsKt.M reads it, so no
                    // null slot reaches the list.
                    val items = arrayOfNulls<String>(3)
                    // Passes 5 in the position where branches 17 and 19 pass 3.
                    HtmlTextKt.HtmlText(
                        text,
                        null,
                        textColor,
                        style,
                        false,
                        5,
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
                    // The same sectionSpacing value feeds both the first list item and the
                    // modifier of the disclaimer.
                    val spacing = DimensKt.sectionSpacing
                    // Unlike the other two items, the first comes from a_2.l, which receives
                    // Modifier.Companion, the spacing, the composer and a resource id. It runs
                    // before items 1 and 2 are read with Texts.getText.
                    items[0] = a_2.l(Modifier.Companion, spacing, composer, 2131886449)
                    items[1] = Texts.getText(2131886450)
                    items[2] = Texts.getText(2131886451)
                    // The list takes its padding from PaddingKt.a with listVerticalPadding and
                    // uses the same typography field i as the paragraph above.
                    BulletListKt.BulletList(
                        CollectionsKt.M(items),
                        ColorsKt.resolveContentColor((composer.k(contentColorLocal) as Color).a, composer),
                        MaterialTheme.c(composer).i,
                        PaddingKt.a(0f, DimensKt.listVerticalPadding, 1),
                        null,
                        composer,
                        0,
                        16
                    )
                    // The disclaimer's modifier comes from spacerThenFillMaxWidth with the section
                    // spacing and fraction 1f, and its two strings are read with Texts.getText in
                    // argument order.
                    DisclaimerKt.Disclaimer(
                        ApprovalsUtils.spacerThenFillMaxWidth(Modifier.Companion, spacing, composer, Modifier.Companion, 1f),
                        Texts.getText(2131886447),
                        Texts.getText(2131886446),
                        null,
                        null,
                        null,
                        null,
                        composer,
                        6,
                        120
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            21 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165444, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        124
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            22 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Like branches 11 and 12, this emits nothing and only calls composer.E when
                // composer.p returns false.
                if (!composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    composer.E()
                }
                Unit
            }

            23 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165457, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        124
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            24 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165444, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        124
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            25 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165457, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        124
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            26 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165444, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        124
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            // Neither p1 nor p3 is read, so this branch draws the icon on every call. It skips the
            // composer.p check the other drawing branches make and never reaches composer.E.
            27 -> {
                val composer = p2 as Composer
                // The size is set with SizeKt.o and 30 on a fresh Modifier.Companion, and the tint
                // comes from MaterialTheme.a(composer).e().
                val modifier = SizeKt.o(Modifier.Companion, 30)
                IconKt.a(
                    PainterResources_androidKt.a(2131165441, composer, 0),
                    null,
                    modifier,
                    MaterialTheme.a(composer).e(),
                    composer,
                    440,
                    0
                )
                Unit
            }

            28 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    // Shows one resource string with dialogTextColor, typography i and
                    // TextAlign(3). The flags passed to TextKt.b are fixed at 0 rather than taken
                    // from p3.
                    val text = Texts.getText(2131886591)
                    val style = MaterialTheme.c(composer).i
                    TextKt.b(
                        text,
                        null,
                        ColorExtensionsKt.dialogTextColor(MaterialTheme.a(composer)),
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
                        style,
                        composer,
                        0,
                        0,
                        65018
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            else -> {
                // Reached for every v outside 0 to 28. It repeats branch 28's text call with a
                // different string id.
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.p(intValue and 1, (intValue and 0x11) != 16)) {
                    val text = Texts.getText(2131886596)
                    val style = MaterialTheme.c(composer).i
                    TextKt.b(
                        text,
                        null,
                        ColorExtensionsKt.dialogTextColor(MaterialTheme.a(composer)),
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
                        style,
                        composer,
                        0,
                        0,
                        65018
                    )
                } else {
                    composer.E()
                }
                Unit
            }
        }
    }
}
