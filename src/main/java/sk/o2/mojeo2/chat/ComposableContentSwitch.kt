package sk.o2.mojeo2.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CardKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.versionedparcelable.a_2
import sk.o2.approvals.db.SpacerModifiers
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.compose.composables.ModifierExtKt
import sk.o2.compose.composables.ScrollAnchorKt
import sk.o2.compose.composables.htmltext.HtmlTextKt
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.mojeo2.base.composables.BadgeKt
import sk.o2.mojeo2.base.composables.BulletListKt
import sk.o2.mojeo2.base.theme.ColorExtensionsKt
import sk.o2.mojeo2.base.theme.ColorsKt
import sk.o2.mojeo2.base.theme.DimensKt
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt
import sk.o2.mojeo2.dashboard.rows.`ComposableSingletons$DigitalInvoiceRowKt`
import sk.o2.mojeo2.intro.other.ui.IntroOtherScreenKt
import sk.o2.mojeo2.draratec.description.`ComposableSingletons$DraraTecLimitsDescriptionScreenKt$1`
import sk.o2.mojeo2.draratec.description.`ComposableSingletons$DraraTecLimitsDescriptionScreenKt$2`
import sk.o2.mojeo2.draratec.description.`ComposableSingletons$DraraTecLimitsDescriptionScreenKt$3`
import sk.o2.mojeo2.draratec.management.data.`ComposableSingletons$DraraTecManageAdditionalDataScreenKt$1`
import sk.o2.mojeo2.draratec.management.freemsisdns.`ComposableSingletons$DraraTecManageFreeMsisdnsScreenKt$1`
import sk.o2.mojeo2.draratec.management.voiceandmessages.`ComposableSingletons$DraraTecManageAdditionalVoiceAndMessagesScreenKt$1`
import sk.o2.mojeo2.onboarding.documenttypeselection.ScreenStateUpdater
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionScreenKt
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionViewModel
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsScreenKt
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsViewModel
import sk.o2.text.Texts

// Composable content lambdas (receiver, composer, changed flags), picked by caseIndex.
class ComposableContentSwitch(@JvmField val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * This is the content for caseIndex 27. The ColumnScope receiver is cast but not used.
     */
    private fun documentTypeDialogContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example, 16
        // and 18 give false, while 0, 17 and 19 give true. Bit 0 is passed separately as the first
        // argument.
        if (composer.p(changed and 1, (changed and 0x11) != 16)) {
            // The state is rebuilt on every pass from constants: IDENTITY_CARD is selected out of
            // IDENTITY_CARD and PASSPORT. The remembered updater is handed on as a callback but
            // never feeds into this state here.
            val selectedType = DocumentType.IDENTITY_CARD
            val state = DocumentTypeOptionsViewModel.State(listOf(selectedType, DocumentType.PASSPORT), selectedType)
            var remembered = composer.x()
            // The value read from composer.x() is compared by identity, not by equals. Only on a
            // match is a new ScreenStateUpdater(5) built and passed to composer.q; otherwise the
            // value read is reused as is. The cast below assumes that value is a Function1.
            if (remembered === Composer.Companion.a) {
                remembered = ScreenStateUpdater(5)
                composer.q(remembered)
            }
            DocumentTypeOptionsScreenKt.DocumentTypeOptionsContent(state, remembered as Function1<*, *>, composer, 48)
        } else {
            composer.E()
        }
        return Unit
    }

    /**
     * This is the content for caseIndex 28. Unlike most cases it has no skip check, so the column
     * and its text are emitted on every call, and changedArg is cast but not read. The receiver
     * must be an ErrorDetails, and its message is the only input that varies.
     */
    private fun errorDetailsContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val errorDetails = receiver as ErrorDetails
        val composer = composerArg as Composer
        changedArg as Int
        val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
        val hashCode = composer.l().hashCode()
        val localMap = composer.n()
        val modifierCompanion = Modifier.Companion.v
        val modifier = ComposedModifierKt.d(composer, modifierCompanion)
        val factory = ComposeUiNode.Companion.b
        // If composer.j() returns null, ComposablesKt.a() runs, and a NullPointerException is
        // thrown if that call returns. Nothing below is reached without a non-null result.
        if (composer.j() == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        // C() opens here and composer.r() closes after the children. Every path that reaches C()
        // also reaches r(), and child calls must stay between the two.
        composer.C()
        // Exactly one of D(factory) or o() runs on each pass, chosen by composer.f().
        if (composer.f()) {
            composer.D(factory)
        } else {
            composer.o()
        }
        // These five Updater calls follow the branch above in a fixed order, before any child.
        // Cases 7, 14, 15 and 16 repeat the same sequence with the same ComposeUiNode members.
        Updater.c(composer, policy, ComposeUiNode.Companion.f)
        Updater.c(composer, localMap, ComposeUiNode.Companion.e)
        Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
        Updater.b(composer, ComposeUiNode.Companion.h)
        Updater.c(composer, modifier, ComposeUiNode.Companion.d)
        // The topSpacing gap comes before the message inside the same column.
        SpacerKt.a(composer, SizeKt.f(modifierCompanion, DimensKt.topSpacing))
        val message = errorDetails.message
        val style = MaterialTheme.c(composer).j
        // The last argument 65018 (0xFDFA) has bits 0, 2 and 9 clear, the same mask cases 3 and 5
        // use when they pass text, a color and TextAlign(3). Compare case 2's 65534, where only
        // bit 0 is clear and only the text and style are given.
        TextKt.b(
            message,
            null,
            MaterialTheme.a(composer).b(),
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
            65018)
        composer.r()
        return Unit
    }

    /**
     * This dispatches on caseIndex and always returns Unit. Indices 0 to 28 have their own
     * branches; any other value, including a negative one, falls to else and draws an image rather
     * than throwing. A receiver, composer or flag of the wrong type, or null, fails the cast at
     * the top of its branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // These values are read once per call and shared by the branches. empty is what each
        // remembered read below is compared against.
        val rectangleShape = RectangleShapeKt.a
        val startAlignment = Alignment.Companion.m
        val empty = Composer.Companion.a
        val modifierCompanion = Modifier.Companion.v
        when (caseIndex) {
            0 -> {
                receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                changedArg as Int
                // There is no skip check in this case. The badge is emitted on every call whatever
                // changedArg holds, and changedArg is cast only to enforce its type. The trailing
                // 2 sets bit 1, the slot of the false argument.
                BadgeKt.InfoBadge(SizeKt.d(modifierCompanion, 1.0f), false, Texts.string(2131886637), composer, 6, 2)
            }
            1 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This uses the same bit test as documentTypeDialogContent. The receiver is cast
                // but never read, so bits 1 to 3 are left out of the mask.
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    ScrollAnchorKt.ScrollAnchor(0, composer)
                } else {
                    composer.E()
                }
            }
            2 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The last argument 65534 (0xFFFE) has only bit 0 clear. Here the text is
                    // passed in slot 0 and everything up to the style is null or 0.
                    TextKt.b(Texts.string(2131886732), null,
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
                        TypographyExtensionsKt.bodyText(MaterialTheme.c(composer)),
                        composer,
                        0,
                        0,
                        65534)
                } else {
                    composer.E()
                }
            }
            3 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val text = Texts.string(2131886727)
                    val style = MaterialTheme.c(composer).i
                    TextKt.b(
                        text,
                        null,
                        ColorsKt.textColor((composer.k(ContentColorKt.a) as Color).a, composer),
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
                        65018)
                } else {
                    composer.E()
                }
            }
            4 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = SizeKt.v(modifierCompanion, null, 3)
                    // The last argument 120 is binary 1111000, bits 3 to 6. These match the
                    // arguments passed as null, null, 0.0f and null in slots 3 to 6. The else
                    // branch passes 124, which also sets bit 2 because its modifier is null.
                    ImageKt.a(PainterResources_androidKt.a(2131165444, composer, 0),
                        null,
                        modifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120)
                } else {
                    composer.E()
                }
            }
            5 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val text = Texts.string(2131888106)
                    val style = MaterialTheme.c(composer).i
                    TextKt.b(
                        text,
                        null,
                        ColorExtensionsKt.onSecondaryColor(MaterialTheme.a(composer)),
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
                        65018)
                } else {
                    composer.E()
                }
            }
            6 -> {
                receiver as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = SizeKt.d(modifierCompanion, 1.0f)
                    val padding = DimensKt.screenPadding
                    // The trailing 8 sets bit 3, the slot of the fourth length, which is passed as
                    // 0.0f. The tag string is the key anything finding this card by tag depends
                    // on, so renaming it breaks that lookup.
                    CardKt.a(ModifierExtKt.testTag(PaddingKt.j(modifier, padding, DimensKt.blockSpacing, padding, 0.0f, 8),
                        "digitalInvoiceVerificationRow"),
                        null,
                        0L,
                        0L,
                        null,
                        DimensKt.cardElevation,
                        `ComposableSingletons$DigitalInvoiceRowKt`.cardContent,
                        composer,
                        1572864,
                        30)
                } else {
                    composer.E()
                }
            }
            7 -> {
                val text = receiver as String
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 1 and 2 (mask 6) of changed are both clear, composer.L(text) fills
                // them in: 4 if it returns true, 2 if not. For example, 0 becomes 2 or 4, and 16
                // becomes 18 or 20. If either bit is already set, L is not called and changed
                // keeps its value.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.L(text)) 4 else 2)
                }
                // The mask 0x13 adds bit 1 to the 0x11 check used elsewhere, because the String
                // receiver is also the badge text. The second argument is false only when bits 1
                // and 4 are set and bit 0 is clear. For example, 18 gives false, while 19 and 20
                // give true (20 & 0x13 = 16).
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    val policy = ColumnKt.a(Arrangement.c, startAlignment, composer, 0)
                    val hashCode = composer.l().hashCode()
                    val localMap = composer.n()
                    val modifier = ComposedModifierKt.d(composer, modifierCompanion)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(factory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d)
                    BadgeKt.ErrorBadge(SpacerModifiers.spacerThenFillMaxWidth(modifierCompanion, 12, composer, modifierCompanion, 1.0f),
                        false,
                        text,
                        composer,
                        ((changed shl 6) and 0x380) or 6,
                        2)
                    composer.r()
                } else {
                    composer.E()
                }
            }
            8 -> {
                receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                changedArg as Int
                // Like case 0, this case has no skip check, and the trailing 2 marks the false
                // second argument.
                BadgeKt.WarningBadge(SizeKt.d(modifierCompanion, 1.0f), false, Texts.string(2131887601), composer, 6, 2)
            }
            9 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = ModifierExtKt.testTag(modifierCompanion, "introLoginButton")
                    // The last argument 65532 (0xFFFC) has bits 0 and 1 clear, because the
                    // modifier in slot 1 is given here, unlike case 2. The tag "introLoginButton"
                    // is a lookup key, so changing it breaks anything that finds this text by tag.
                    TextKt.b(
                        Texts.string(2131887779),
                        modifier,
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
                        TypographyExtensionsKt.subtitleBold(MaterialTheme.c(composer)),
                        composer,
                        0,
                        0,
                        65532)
                } else {
                    composer.E()
                }
            }
            10 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    IntroOtherScreenKt.IntroOtherHeader(0, composer)
                } else {
                    composer.E()
                }
            }
            11 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The last argument 340 is binary 101010100, with bits 2, 4, 6 and 8 set.
                    // These match the arguments passed as 0L, null, 0.0f and null. The list always
                    // holds exactly these three strings, in this order.
                    BulletListKt.BulletList(listOf(Texts.string(2131887806),
                        Texts.string(2131887807),
                        Texts.string(2131887808)),
                        2131165446,
                        0L,
                        MaterialTheme.c(composer).i,
                        null,
                        DimensKt.itemSpacing,
                        0.0f,
                        Alignment.Companion.j,
                        null,
                        composer,
                        12582912,
                        340)
                    val padding = DimensKt.screenPadding
                    // The last argument 13 is binary 1101, so bits 0, 2 and 3 are set and bit 1 is
                    // clear. Bit 1 is the slot of the only non-zero length, padding.
                    val modifier = PaddingKt.j(modifierCompanion, 0.0f, padding, 0.0f, 0.0f, 13)
                    val text = Texts.string(2131887809)
                    val style = MaterialTheme.c(composer).i
                    // The last argument 65528 (0xFFF8) has bits 0 to 2 clear, because the text,
                    // the padded modifier and the color are all given.
                    TextKt.b(
                        text,
                        modifier,
                        ColorsKt.textColor((composer.k(ContentColorKt.a) as Color).a, composer),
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
                        style,
                        composer,
                        0,
                        0,
                        65528)
                } else {
                    composer.E()
                }
            }
            12 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // This builds three title and body pairs in a fixed order, closed by a
                    // blockSpacing spacer. Each title has its own remembered onTextLayout, and
                    // each remembered value is a separate singleton.
                    val titleStyle = MaterialTheme.c(composer).b
                    val unspecifiedColor = Color.i
                    val unspecifiedUnit = TextUnit.c
                    var remembered = composer.x()
                    if (remembered === empty) {
                        remembered = `ComposableSingletons$DraraTecLimitsDescriptionScreenKt$1`.INSTANCE
                        composer.q(remembered)
                    }
                    val onTextLayout = remembered as Function1<*, *>
                    val title = Texts.string(2131887881)
                    // The last argument 16384 is 0x4000, which sets only bit 14. Almost every
                    // argument of these title calls is passed explicitly, including maxLines
                    // Int.MAX_VALUE and the remembered onTextLayout.
                    TextKt.b(
                        title,
                        modifierCompanion,
                        unspecifiedColor,
                        unspecifiedUnit,
                        null,
                        unspecifiedUnit,
                        null,
                        null,
                        unspecifiedUnit,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        titleStyle,
                        composer,
                        0,
                        0,
                        16384)
                    val spacing = DimensKt.sectionSpacing
                    // a_2.i is called anew with the same arguments before each of the five
                    // following blocks rather than once. Its .i result gives the body styles and
                    // its .e result gives the second and third title styles.
                    val bodyStyle = a_2.i(modifierCompanion, spacing, composer, composer).i
                    val contentColorLocal = ContentColorKt.a
                    // The last argument 2034 is binary 11111110010, with bits 1 and 4 to 10 set.
                    // Bits 1 and 4 to 9 line up with the arguments passed as null, false or 0. The
                    // id, color and style are given in slots 0, 2 and 3, whose bits are clear.
                    HtmlTextKt.HtmlText(2131887880,
                        null,
                        ColorsKt.textColor((composer.k(contentColorLocal) as Color).a, composer),
                        bodyStyle,
                        false,
                        0,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2034)
                    val secondTitleStyle = a_2.i(modifierCompanion, spacing, composer, composer).e
                    var secondRemembered = composer.x()
                    if (secondRemembered === empty) {
                        secondRemembered = `ComposableSingletons$DraraTecLimitsDescriptionScreenKt$2`.INSTANCE
                        composer.q(secondRemembered)
                    }
                    val secondOnTextLayout = secondRemembered as Function1<*, *>
                    TextKt.b(
                        Texts.string(2131887879),
                        modifierCompanion,
                        unspecifiedColor,
                        unspecifiedUnit,
                        null,
                        unspecifiedUnit,
                        null,
                        null,
                        unspecifiedUnit,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        secondOnTextLayout,
                        secondTitleStyle,
                        composer,
                        0,
                        0,
                        16384)
                    val secondBodyStyle = a_2.i(modifierCompanion, spacing, composer, composer).i
                    HtmlTextKt.HtmlText(2131887878,
                        null,
                        ColorsKt.textColor((composer.k(contentColorLocal) as Color).a, composer),
                        secondBodyStyle,
                        false,
                        0,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2034)
                    val thirdTitleStyle = a_2.i(modifierCompanion, spacing, composer, composer).e
                    var thirdRemembered = composer.x()
                    if (thirdRemembered === empty) {
                        thirdRemembered = `ComposableSingletons$DraraTecLimitsDescriptionScreenKt$3`.INSTANCE
                        composer.q(thirdRemembered)
                    }
                    val thirdOnTextLayout = thirdRemembered as Function1<*, *>
                    TextKt.b(
                        Texts.string(2131887883),
                        modifierCompanion,
                        unspecifiedColor,
                        unspecifiedUnit,
                        null,
                        unspecifiedUnit,
                        null,
                        null,
                        unspecifiedUnit,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        thirdOnTextLayout,
                        thirdTitleStyle,
                        composer,
                        0,
                        0,
                        16384)
                    val thirdBodyStyle = a_2.i(modifierCompanion, spacing, composer, composer).i
                    HtmlTextKt.HtmlText(2131887882,
                        null,
                        ColorsKt.textColor((composer.k(contentColorLocal) as Color).a, composer),
                        thirdBodyStyle,
                        false,
                        0,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2034)
                    SpacerKt.a(composer, SizeKt.f(modifierCompanion, DimensKt.blockSpacing))
                } else {
                    composer.E()
                }
            }
            13 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val style = MaterialTheme.c(composer).i
                    // The last argument 2002 (0x7D2) differs from the 2034 (0x7F2) used in case 12
                    // only in bit 5, which matches the 3 passed here in the sixth slot instead of
                    // 0. Cases 17, 19, 20, 21, 23 and 24 follow the same pattern.
                    HtmlTextKt.HtmlText(2131887706,
                        null,
                        ColorsKt.textColor((composer.k(ContentColorKt.a) as Color).a, composer),
                        style,
                        false,
                        3,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2002)
                } else {
                    composer.E()
                }
            }
            14 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Cases 14, 15 and 16 share this layout step for step. Only the title text,
                    // the HtmlText id and the remembered singleton differ, so a change to one
                    // usually belongs in all three.
                    val background = PaddingKt.f(BackgroundKt.b(SizeKt.d(modifierCompanion, 1.0f),
                        MaterialTheme.a(composer).k(), rectangleShape), DimensKt.screenPadding)
                    val policy = ColumnKt.a(Arrangement.c, startAlignment, composer, 0)
                    val hashCode = composer.l().hashCode()
                    val localMap = composer.n()
                    val modifier = ComposedModifierKt.d(composer, background)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(factory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d)
                    val titleStyle = MaterialTheme.c(composer).b
                    val unspecifiedColor = Color.i
                    val unspecifiedUnit = TextUnit.c
                    var remembered = composer.x()
                    if (remembered === empty) {
                        remembered = `ComposableSingletons$DraraTecManageAdditionalDataScreenKt$1`.INSTANCE
                        composer.q(remembered)
                    }
                    val onTextLayout = remembered as Function1<*, *>
                    TextKt.b(
                        Texts.string(2131887873),
                        modifierCompanion,
                        unspecifiedColor,
                        unspecifiedUnit,
                        null,
                        unspecifiedUnit,
                        null,
                        null,
                        unspecifiedUnit,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        titleStyle,
                        composer,
                        0,
                        0,
                        16384)
                    // The body style here is obtained with blockSpacing, whereas case 12 uses
                    // sectionSpacing.
                    val bodyStyle = a_2.i(modifierCompanion, DimensKt.blockSpacing, composer, composer).i
                    HtmlTextKt.HtmlText(2131887871,
                        null,
                        ColorsKt.textColor((composer.k(ContentColorKt.a) as Color).a, composer),
                        bodyStyle,
                        false,
                        0,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2034)
                    composer.r()
                } else {
                    composer.E()
                }
            }
            15 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val background = PaddingKt.f(BackgroundKt.b(SizeKt.d(modifierCompanion, 1.0f),
                        MaterialTheme.a(composer).k(), rectangleShape), DimensKt.screenPadding)
                    val policy = ColumnKt.a(Arrangement.c, startAlignment, composer, 0)
                    val hashCode = composer.l().hashCode()
                    val localMap = composer.n()
                    val modifier = ComposedModifierKt.d(composer, background)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(factory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d)
                    val titleStyle = MaterialTheme.c(composer).b
                    val unspecifiedColor = Color.i
                    val unspecifiedUnit = TextUnit.c
                    var remembered = composer.x()
                    if (remembered === empty) {
                        remembered = `ComposableSingletons$DraraTecManageFreeMsisdnsScreenKt$1`.INSTANCE
                        composer.q(remembered)
                    }
                    val onTextLayout = remembered as Function1<*, *>
                    TextKt.b(
                        Texts.string(2131887888),
                        modifierCompanion,
                        unspecifiedColor,
                        unspecifiedUnit,
                        null,
                        unspecifiedUnit,
                        null,
                        null,
                        unspecifiedUnit,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        titleStyle,
                        composer,
                        0,
                        0,
                        16384)
                    val bodyStyle = a_2.i(modifierCompanion, DimensKt.blockSpacing, composer, composer).i
                    HtmlTextKt.HtmlText(2131887885,
                        null,
                        ColorsKt.textColor((composer.k(ContentColorKt.a) as Color).a, composer),
                        bodyStyle,
                        false,
                        0,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2034)
                    composer.r()
                } else {
                    composer.E()
                }
            }
            16 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val background = PaddingKt.f(BackgroundKt.b(SizeKt.d(modifierCompanion, 1.0f),
                        MaterialTheme.a(composer).k(), rectangleShape), DimensKt.screenPadding)
                    val policy = ColumnKt.a(Arrangement.c, startAlignment, composer, 0)
                    val hashCode = composer.l().hashCode()
                    val localMap = composer.n()
                    val modifier = ComposedModifierKt.d(composer, background)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(factory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d)
                    val titleStyle = MaterialTheme.c(composer).b
                    val unspecifiedColor = Color.i
                    val unspecifiedUnit = TextUnit.c
                    var remembered = composer.x()
                    if (remembered === empty) {
                        remembered = `ComposableSingletons$DraraTecManageAdditionalVoiceAndMessagesScreenKt$1`.INSTANCE
                        composer.q(remembered)
                    }
                    val onTextLayout = remembered as Function1<*, *>
                    TextKt.b(
                        Texts.string(2131887910),
                        modifierCompanion,
                        unspecifiedColor,
                        unspecifiedUnit,
                        null,
                        unspecifiedUnit,
                        null,
                        null,
                        unspecifiedUnit,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        titleStyle,
                        composer,
                        0,
                        0,
                        16384)
                    val bodyStyle = a_2.i(modifierCompanion, DimensKt.blockSpacing, composer, composer).i
                    HtmlTextKt.HtmlText(2131887908,
                        null,
                        ColorsKt.textColor((composer.k(ContentColorKt.a) as Color).a, composer),
                        bodyStyle,
                        false,
                        0,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2034)
                    composer.r()
                } else {
                    composer.E()
                }
            }
            17 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val style = MaterialTheme.c(composer).i
                    HtmlTextKt.HtmlText(2131887862,
                        null,
                        ColorsKt.textColor((composer.k(ContentColorKt.a) as Color).a, composer),
                        style,
                        false,
                        3,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2002)
                } else {
                    composer.E()
                }
            }
            18 -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // This uses the same bit fill as case 7, applied to the ColumnScope receiver.
                    // For example, a changed of 16 becomes 18 when composer.L(scope) returns
                    // false.
                    changed = changed or (if (composer.L(scope)) 4 else 2)
                }
                // The receiver takes part in this check because scope.b(...) below reads it. That
                // is why this case uses the 0x13 / 18 test rather than 0x11 / 16.
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // The trailing 1 sets bit 0, the slot of the first length, which is passed as
                    // 0.0f. sectionSpacing sits in the second slot.
                    val modifier = PaddingKt.h(scope.b(modifierCompanion, Alignment.Companion.n), 0.0f, DimensKt.sectionSpacing, 1)
                    IconKt.a(PainterResources_androidKt.a(2131165416, composer, 0),
                        null,
                        modifier,
                        MaterialTheme.a(composer).h(),
                        composer,
                        56,
                        0)
                } else {
                    composer.E()
                }
            }
            19 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val style = MaterialTheme.c(composer).i
                    HtmlTextKt.HtmlText(2131887865,
                        null,
                        ColorsKt.textColor((composer.k(ContentColorKt.a) as Color).a, composer),
                        style,
                        false,
                        3,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2002)
                } else {
                    composer.E()
                }
            }
            20 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val style = MaterialTheme.c(composer).i
                    HtmlTextKt.HtmlText(2131887904,
                        null,
                        ColorExtensionsKt.onSecondaryColor(MaterialTheme.a(composer)),
                        style,
                        false,
                        3,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2002)
                } else {
                    composer.E()
                }
            }
            21 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val style = MaterialTheme.c(composer).i
                    HtmlTextKt.HtmlText(2131887891,
                        null,
                        ColorsKt.textColor((composer.k(ContentColorKt.a) as Color).a, composer),
                        style,
                        false,
                        3,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2002)
                } else {
                    composer.E()
                }
            }
            22 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The trailing 12 sets bits 2 and 3, the slots of the null modifier and the 0L
                    // tint. Case 18 passes 0 because it gives both.
                    IconKt.a(PainterResources_androidKt.a(2131165500, composer, 0),
                        null,
                        null,
                        0L,
                        composer,
                        56,
                        12)
                    SpacerKt.a(composer, SizeKt.s(modifierCompanion, DimensKt.itemSpacing))
                    TextKt.b(
                        Texts.string(2131888298),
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
                        TypographyExtensionsKt.smallBoldText(MaterialTheme.c(composer)),
                        composer,
                        0,
                        0,
                        65534)
                } else {
                    composer.E()
                }
            }
            23 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val style = MaterialTheme.c(composer).i
                    HtmlTextKt.HtmlText(2131888341,
                        null,
                        ColorExtensionsKt.onSecondaryColor(MaterialTheme.a(composer)),
                        style,
                        false,
                        3,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2002)
                } else {
                    composer.E()
                }
            }
            24 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val style = MaterialTheme.c(composer).i
                    HtmlTextKt.HtmlText(2131887695,
                        null,
                        ColorExtensionsKt.onSecondaryColor(MaterialTheme.a(composer)),
                        style,
                        false,
                        3,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2002)
                } else {
                    composer.E()
                }
            }
            25 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    IconKt.a(PainterResources_androidKt.a(2131165500, composer, 0),
                        null,
                        null,
                        0L,
                        composer,
                        56,
                        12)
                    // The gap here is a fixed 8.0f, whereas case 22, with the same icon, uses
                    // DimensKt.itemSpacing.
                    SpacerKt.a(composer, SizeKt.s(modifierCompanion, 8.0f))
                    TextKt.b(
                        Texts.string(2131887431),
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
                        TypographyExtensionsKt.smallBoldText(MaterialTheme.c(composer)),
                        composer,
                        0,
                        0,
                        65534)
                } else {
                    composer.E()
                }
            }
            26 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The state is rebuilt on every pass from constants: SLOVAKIA is selected out
                    // of SLOVAKIA and CZECH_REPUBLIC. The remembered updater is
                    // ScreenStateUpdater(4), whereas case 27 uses ScreenStateUpdater(5).
                    val selectedCountry = DocumentCountry.SLOVAKIA
                    val state = DocumentIssuingCountrySelectionViewModel.State(
                        listOf(selectedCountry, DocumentCountry.CZECH_REPUBLIC), selectedCountry)
                    var remembered = composer.x()
                    if (remembered === empty) {
                        remembered = ScreenStateUpdater(4)
                        composer.q(remembered)
                    }
                    DocumentIssuingCountrySelectionScreenKt.DocumentIssuingCountrySelectionContent(state,
                        remembered as Function1<*, *>, composer, 48)
                } else {
                    composer.E()
                }
            }
            // Cases 27 and 28 return the helper's Unit directly instead of reaching the return at
            // the end.
            27 -> return documentTypeDialogContent(receiver, composerArg, changedArg)
            28 -> return errorDetailsContent(receiver, composerArg, changedArg)
            else -> {
                // Every caseIndex not matched above lands here.
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    ImageKt.a(PainterResources_androidKt.a(2131165456, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        124)
                } else {
                    composer.E()
                }
            }
        }
        return Unit
    }
}
