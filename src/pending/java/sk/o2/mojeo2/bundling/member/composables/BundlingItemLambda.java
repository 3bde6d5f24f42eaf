/*
 * Holds three small composable bodies in one Function2, chosen by the variant number and fed by a
 * single captured argument whose type depends on that variant. Variant 0 forwards a badge status
 * to showSharedDataBadge. Variant 1 lays out a header column: avatar, title, an optional badge,
 * and optional subtitle and description. Any other variant lays out an information panel: title,
 * HTML body, divider and a clickable bottom row that receives the close callback.
 */
package sk.o2.mojeo2.bundling.member.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.bundling.member.Item;
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingAvatarImageKt;
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingClickableBottomRowKt;
import sk.o2.text.Texts;
import sk.o2.url.Url;

public final class BundlingItemLambda implements Function2 {
    /**
     * 0 means a badge status, 1 means an Item.Header, and any other value means a Function0 close
     * callback.
     */
    public final int variant;
    /**
     * Cast in invoke to the type its variant expects. A mismatched pairing of variant and argument
     * throws ClassCastException there.
     */
    public final Object argument;

    /**
     * General constructor: the caller must pass an argument whose type fits the chosen variant.
     */
    public BundlingItemLambda(int i, Object obj) {
        this.variant = i;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier.Companion companion = Modifier.Companion.v;
        Unit unit = Unit.a;
        Object captured = this.argument;
        switch (variant) {
            case 0: {
                SharedDataBadgeStatus status = (SharedDataBadgeStatus) captured;
                Composer composer = (Composer) composerArg;
                // Forwards the captured status. The third argument comes from
                // RecomposeScopeImplKt.a(1), not from changedArg, and this branch skips the
                // changed-flag check used by the other two.
                ComposablesKt.showSharedDataBadge(status, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 1: {
                Item.Header header = (Item.Header) captured;
                // Read before the changed-flag check; it is used only to decide whether the
                // TextBadge is emitted.
                String badge = header.badge;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body is skipped only when changed & 3 equals 2. For example, changed = 2
                // goes to E(), while changed = 0 or 1 draws the header.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Modifier fillWidth = SizeKt.u(SizeKt.d(companion, 1.0F));
                    float itemSpacing = DimensKt.itemSpacing;
                    float bottomPadding = DimensKt.bottomPadding;
                    float screenPadding = DimensKt.screenPadding;
                    Modifier padded = PaddingKt.i(fillWidth, screenPadding, itemSpacing, screenPadding, bottomPadding);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap map = composer.n();
                    Modifier columnModifier = ComposedModifierKt.d(composer, padded);
                    ComposeUiNode.b.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        androidx.compose.runtime.ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(constructor);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.d);
                    // The avatar gets the header's imageUrl and imageDescription, and is followed
                    // by a spacer of itemSpacing before the title.
                    Modifier avatarModifier = SizeKt.o(companion, 100);
                    Url imageUrl = header.imageUrl;
                    String description = header.description;
                    String subtitle = header.subtitle;
                    BundlingAvatarImageKt.BundlingAvatarImage(avatarModifier, imageUrl, header.imageDescription, null, null, null, null, composer, 6, 120);
                    SpacerKt.a(composer, SizeKt.f(companion, itemSpacing));
                    // ItemSemanticsLambda(1) is constructed only when the read value equals
                    // Composer.Companion.a. It is then stored through q, and this title passes
                    // false where the detail row passes true.
                    Object semantics = composer.x();
                    if (semantics == Composer.Companion.a) {
                        semantics = new ItemSemanticsLambda(1);
                        composer.q(semantics);
                    }
                    Modifier titleModifier = SemanticsModifierKt.b(companion, false, (Function1) semantics);
                    TextKt.b(header.title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, null, MaterialTheme.c(composer).b, composer, 0, 3072, 57340);
                    // The badge and its small spacer appear only when badge is non-null; each
                    // branch calls M with its own key and then G.
                    if (badge != null) {
                        composer.M(-1923973628);
                        SpacerKt.a(composer, SizeKt.f(companion, DimensKt.smallSpacing));
                        BadgeKt.TextBadge(null, badge, composer, 0, 3);
                        composer.G();
                    } else {
                        composer.M(-1923818907);
                        composer.G();
                    }
                    // One spacer is added if at least one of subtitle and description is non-null.
                    // For example, with subtitle null and description non-null, the spacer is
                    // added, the subtitle is skipped and the description is drawn.
                    if (subtitle == null && description == null) {
                        composer.M(-1923682011);
                        composer.G();
                    } else {
                        composer.M(-1923749281);
                        SpacerKt.a(composer, SizeKt.f(companion, itemSpacing));
                        composer.G();
                    }
                    // Subtitle and description are drawn the same way, in bodySmall style with the
                    // tertiary text color from the current content color.
                    if (subtitle != null) {
                        composer.M(-1923615888);
                        String subtitleText = header.subtitle;
                        TextStyle style = TypographyExtensionsKt.bodySmall(MaterialTheme.c(composer));
                        TextKt.b(subtitleText, null, ColorsKt.tertiaryTextColor(((Color) composer.k(ContentColorKt.a)).a, composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                        composer.G();
                    } else {
                        composer.M(-1923397307);
                        composer.G();
                    }
                    if (description != null) {
                        composer.M(-1923331184);
                        String descriptionText = header.description;
                        TextStyle style = TypographyExtensionsKt.bodySmall(MaterialTheme.c(composer));
                        TextKt.b(descriptionText, null, ColorsKt.tertiaryTextColor(((Color) composer.k(ContentColorKt.a)).a, composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                        composer.G();
                    } else {
                        composer.M(-1923112603);
                        composer.G();
                    }
                    // Closes the single column this variant opened, after all of its optional
                    // children.
                    composer.r();
                } else {
                    // Reached when the changed-flag check returns false; no header content is
                    // emitted on this pass.
                    composer.E();
                }
                return unit;
            }
            default: {
                // Reached for every variant other than 0 and 1; the captured argument must be a
                // Function0.
                Function0 onClose = (Function0) captured;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Modifier fillWidth = SizeKt.d(companion, 1.0F);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap map = composer.n();
                    Modifier columnModifier = ComposedModifierKt.d(composer, fillWidth);
                    ComposeUiNode.b.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        androidx.compose.runtime.ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(constructor);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.d);
                    float screenPadding = DimensKt.screenPadding;
                    // The children are placed in this order: title text, HTML body text, a spacer
                    // of sectionSpacing, a divider, then the bottom row.
                    Modifier titleModifier = PaddingKt.h(ApprovalsUtils.spacerThenFillMaxWidth(companion, screenPadding, composer, companion, 1.0F), screenPadding, 0.0F, 2);
                    TextKt.b(Texts.getText(2131886477), titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).e, composer, 0, 0, 65532);
                    float sectionSpacing = DimensKt.sectionSpacing;
                    Modifier contentModifier = PaddingKt.h(ApprovalsUtils.spacerThenFillMaxWidth(companion, sectionSpacing, composer, companion, 1.0F), screenPadding, 0.0F, 2);
                    // The body is a fixed text resource, passed to HtmlText in bodySmall style.
                    HtmlTextKt.HtmlText(Texts.getText(2131886476), contentModifier, 0L, TypographyExtensionsKt.bodySmall(MaterialTheme.c(composer)), false, 0, 0, 0, null, null, null, composer, 0, 0, 2036);
                    SpacerKt.a(composer, SizeKt.f(companion, sectionSpacing));
                    DividerKt.a(PaddingKt.h(companion, screenPadding, 0.0F, 2), 0L, 0.0F, 0.0F, composer, 0, 14);
                    // onClose is handed only to BundlingClickableBottomRow, together with a text
                    // resource id.
                    BundlingClickableBottomRowKt.BundlingClickableBottomRow(2131886475, onClose, composer, 0);
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the badge variant, setting variant to 0 whatever int is passed, so invoke goes to the
     * showSharedDataBadge branch.
     */
    public BundlingItemLambda(SharedDataBadgeStatus sharedDataBadgeStatus, int i) {
        this.variant = 0;
        this.argument = sharedDataBadgeStatus;
    }
}
