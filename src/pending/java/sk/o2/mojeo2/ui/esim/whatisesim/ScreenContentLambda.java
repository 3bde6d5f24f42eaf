/*
 * Implements a two-argument function whose invoke takes a Compose Composer and an Integer, and
 * picks one of eight branches by the int kind fixed at construction. Each branch casts the stored
 * target to its own view model or state type. Kinds 0 and 2 through 7 pass the target to a
 * function in the matching screen class, together with RecomposeScopeImplKt.a(1). Kind 1 builds
 * its UI nodes inline, walking the Other tab state: a header column with two texts and a badge,
 * then one divider-topped entry per item. Instances keep no state beyond kind and target, which
 * are set once in a constructor.
 */
package sk.o2.mojeo2.ui.esim.whatisesim;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.usage.UsageDetailScreenKt;
import sk.o2.mojeo2.usage.UsageDetailViewModel;
import sk.o2.mojeo2.usage.composable.InfoBadgeKt;
import sk.o2.mojeo2.usage.composable.ItemsKt;
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationScreenKt;
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationViewModel;
import sk.o2.mojeo2.usage.suspendinfo.ServiceUsageSuspendedInfoScreenKt;
import sk.o2.mojeo2.usage.suspendinfo.ServiceUsageSuspendedInfoViewModel;
import sk.o2.mojeo2.wrapped.WrappedScreenKt;
import sk.o2.mojeo2.wrapped.WrappedViewModel;
import sk.o2.stories.ui.StoryViewItem;
import sk.o2.stories.ui.composables.StoryContentKt;
import sk.o2.text.Texts;

/**
 * One class serves several call sites: kind picks the branch in invoke and target carries that
 * branch's argument, so a kind and target must be created together with matching types or invoke
 * fails with ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Branch selector read by invoke: 0 through 6 have explicit cases and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Argument for the selected branch; its runtime type must match the cast in that branch.
     */
    public final Object target;

    /**
     * The arity argument is accepted but not stored; only kind and target affect invoke.
     */
    public ScreenContentLambda(int arity, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.a;
        Object target = this.target;
        // kind selects which composable this shared lambda class renders
        switch (kind) {
            case 0:
                WhatIsEsimDialogViewModel viewModel = (WhatIsEsimDialogViewModel) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is used here only through the getClass call above, which throws
                // NullPointerException on null; the constant 1 goes to RecomposeScopeImplKt.a
                // instead.
                WhatIsEsimDialogScreenKt.b(viewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            case 1:
                UsageDetailViewModel.State.Tab.Other detail = (UsageDetailViewModel.State.Tab.Other) target;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The two low bits of changed decide the branch: for 2, bit 0 is 0 and (2 & 3) ==
                // 2 gives false, so the else branch runs; for 3 both tests give true and the
                // layout is built.
                if (composer2.p(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion base = Modifier.Companion.v;
                    // base is the empty Modifier.Companion and is reused below as the start of
                    // every child modifier; the root gets SizeKt.d with 1.0f.
                    Modifier rootModifier = SizeKt.d(base, 1.0f);
                    Arrangement.Vertical arrangement = Arrangement.c;
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                    ColumnMeasurePolicy rootPolicy = ColumnKt.a(arrangement, horizontal, composer2, 0);
                    // Hash, local map and materialized modifier are all read from composer2 before
                    // the node is opened with C(), and written into it by the Updater calls after.
                    int rootHash = Long.hashCode(composer2.l());
                    PersistentCompositionLocalMap rootLocals = composer2.n();
                    Modifier rootMaterialized = ComposedModifierKt.d(composer2, rootModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When composer2.j() returns null, ComposablesKt.a() is called and null is
                    // thrown, so nothing below runs; the same guard comes before each of the four
                    // node openings in this branch.
                    if (composer2.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer2.C();
                    // f() decides between D with the ComposeUiNode factory and o(); the same
                    // choice is made for every node opened in this branch.
                    if (composer2.f()) {
                        composer2.D(nodeFactory);
                    } else {
                        composer2.o();
                    }
                    // Setters from ComposeUiNode.Companion are applied in a fixed order: measure
                    // policy, local map, hash, reuse hook, then modifier.
                    Updater.c(composer2, rootPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer2, rootLocals, ComposeUiNode.Companion.e);
                    Function2 setHash = ComposeUiNode.Companion.g;
                    Updater.a(composer2, Integer.valueOf(rootHash), setHash);
                    Function1 reuseHook = ComposeUiNode.Companion.h;
                    Updater.b(composer2, reuseHook);
                    Updater.c(composer2, rootMaterialized, ComposeUiNode.Companion.d);
                    // Header column: full width and padded with DimensKt.c, holding a resource
                    // text, the detail.a text and the InfoBadgeKt.a badge, with spacers of
                    // DimensKt.a and DimensKt.b between them.
                    Modifier headerModifier = PaddingKt.f(SizeKt.d(base, 1.0f), DimensKt.c);
                    ColumnMeasurePolicy headerPolicy = ColumnKt.a(arrangement, horizontal, composer2, 0);
                    int headerHash = Long.hashCode(composer2.l());
                    PersistentCompositionLocalMap headerLocals = composer2.n();
                    Modifier headerMaterialized = ComposedModifierKt.d(composer2, headerModifier);
                    if (composer2.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer2.C();
                    if (composer2.f()) {
                        composer2.D(nodeFactory);
                    } else {
                        composer2.o();
                    }
                    Updater.c(composer2, headerPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer2, headerLocals, ComposeUiNode.Companion.e);
                    // ApprovalsUtils.updateComposable gets the same hash setter and reuse hook
                    // that the root node passed to Updater.a and Updater.b.
                    ApprovalsUtils.updateComposable(headerHash, composer2, setHash, composer2, reuseHook);
                    Updater.c(composer2, headerMaterialized, ComposeUiNode.Companion.d);
                    // The title comes from Texts.getText with a fixed resource id and theme style
                    // e; detail.a below uses style a.
                    TextKt.b(Texts.getText(2131889044), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer2).e, composer2, 0, 0, 65534);
                    SpacerKt.a(composer2, SizeKt.f(base, DimensKt.a));
                    TextKt.b(detail.a, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer2).a, composer2, 0, 0, 65534);
                    SpacerKt.a(composer2, SizeKt.f(base, DimensKt.b));
                    InfoBadgeKt.a(2131889093, 0, composer2, null);
                    // Matches the C() that opened the header column; the root column stays open
                    // until the r() after the loop.
                    composer2.r();
                    // The M call with this key and the G call after the loop bracket all item
                    // content, and both run even when detail.b is empty, so the loop body runs
                    // zero times but the pair still balances.
                    composer2.M(-1587147671);
                    ArrayList items = detail.b;
                    // size is read once before the loop, and the index advances right after each
                    // element is fetched.
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object element = items.get(index);
                        index++;
                        UsageDetailViewModel.State.Tab.Other.OtherItem otherItem = (UsageDetailViewModel.State.Tab.Other.OtherItem) element;
                        // Each iteration begins with a DividerKt.a call, so a divider comes before
                        // every entry, the first included.
                        DividerKt.a(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                        float horizontalPadding = DimensKt.c;
                        float verticalPadding = DimensKt.a;
                        // Item column padding is DimensKt.c horizontally and DimensKt.a
                        // vertically; verticalPadding is reused later as the third float in the
                        // name padding.
                        Modifier itemModifier = PaddingKt.g(base, horizontalPadding, verticalPadding);
                        ColumnMeasurePolicy itemPolicy = ColumnKt.a(Arrangement.c, horizontal, composer2, 0);
                        int itemHash = Long.hashCode(composer2.l());
                        PersistentCompositionLocalMap itemLocals = composer2.n();
                        Modifier itemMaterialized = ComposedModifierKt.d(composer2, itemModifier);
                        ComposeUiNode.b.getClass();
                        // The item stores the factory and setters in locals so that the inner
                        // row's Updater calls below can share them.
                        Function0 itemFactory = ComposeUiNode.Companion.b;
                        if (composer2.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer2.C();
                        if (composer2.f()) {
                            composer2.D(itemFactory);
                        } else {
                            composer2.o();
                        }
                        Function2 itemSetPolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer2, itemPolicy, itemSetPolicy);
                        Function2 itemSetLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer2, itemLocals, itemSetLocals);
                        Function2 itemSetHash = ComposeUiNode.Companion.g;
                        Updater.a(composer2, Integer.valueOf(itemHash), itemSetHash);
                        Function1 itemReuseHook = ComposeUiNode.Companion.h;
                        Updater.b(composer2, itemReuseHook);
                        Function2 itemSetModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer2, itemMaterialized, itemSetModifier);
                        Modifier rowModifier = SizeKt.d(base, 1.0f);
                        // The row holds the otherItem.a text first and the otherItem.c text after
                        // it, both with theme style i; RowKt.a receives Arrangement.a,
                        // Alignment.Companion.k and the flag 48.
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer2, 48);
                        int rowHash = Long.hashCode(composer2.l());
                        PersistentCompositionLocalMap rowLocals = composer2.n();
                        Modifier rowMaterialized = ComposedModifierKt.d(composer2, rowModifier);
                        if (composer2.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer2.C();
                        if (composer2.f()) {
                            composer2.D(itemFactory);
                        } else {
                            composer2.o();
                        }
                        Updater.c(composer2, rowPolicy, itemSetPolicy);
                        Updater.c(composer2, rowLocals, itemSetLocals);
                        ApprovalsUtils.updateComposable(rowHash, composer2, itemSetHash, composer2, itemReuseHook);
                        Updater.c(composer2, rowMaterialized, itemSetModifier);
                        // nameModifier starts from RowScopeInstance.a.a(base, 1.0f, true), then
                        // PaddingKt.j adds verticalPadding as its third float with mask 11.
                        Modifier nameModifier = PaddingKt.j(RowScopeInstance.a.a(base, 1.0f, true), 0.0f, 0.0f, verticalPadding, 0.0f, 11);
                        TextKt.b(otherItem.a, nameModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer2).i, composer2, 0, 0, 65532);
                        TextKt.b(otherItem.c, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer2).i, composer2, 0, 0, 65534);
                        // Closes the row, so the side note below goes into the item column after
                        // the row rather than into the row itself.
                        composer2.r();
                        // Both outcomes open an M group with its own key and close it with G,
                        // keeping the two cases apart while the calls stay balanced; the note uses
                        // style TypographyExtensionsKt.e and a color from ColorsKt.a applied to
                        // the current ContentColorKt.a value.
                        if (otherItem.b != null) {
                            composer2.M(-570340184);
                            String sideNote = otherItem.b;
                            TextStyle style = TypographyExtensionsKt.e(MaterialTheme.c(composer2));
                            TextKt.b(sideNote, null, ColorsKt.a(((Color) composer2.k(ContentColorKt.a)).a, composer2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                            composer2.G();
                        } else {
                            composer2.M(-570091564);
                            composer2.G();
                        }
                        // Closes the item column opened in this iteration, pairing with its C().
                        composer2.r();
                    }
                    // Closes the group opened with key -1587147671; the r() after it closes the
                    // root column.
                    composer2.G();
                    composer2.r();
                } else {
                    // Reached when composer2.p returns false, as for the changed value 2 traced
                    // above; no nodes are opened in this call.
                    composer2.E();
                }
                return unit;
            case 2:
                // Cases 2 through 6 follow the case 0 pattern, each with its own target type and
                // screen function.
                UsageDetailViewModel viewModel2 = (UsageDetailViewModel) target;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                UsageDetailScreenKt.h(viewModel2, composer3, RecomposeScopeImplKt.a(1));
                return unit;
            case 3:
                ServiceUsageResetConfirmationViewModel viewModel3 = (ServiceUsageResetConfirmationViewModel) target;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ServiceUsageResetConfirmationScreenKt.b(viewModel3, composer4, RecomposeScopeImplKt.a(1));
                return unit;
            case 4:
                ServiceUsageSuspendedInfoViewModel viewModel4 = (ServiceUsageSuspendedInfoViewModel) target;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ServiceUsageSuspendedInfoScreenKt.b(viewModel4, composer5, RecomposeScopeImplKt.a(1));
                return unit;
            case 5:
                WrappedViewModel viewModel5 = (WrappedViewModel) target;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                WrappedScreenKt.f(viewModel5, composer6, RecomposeScopeImplKt.a(1));
                return unit;
            case 6:
                StoryViewItem.MediaType.Image media = (StoryViewItem.MediaType.Image) target;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                StoryContentKt.b(media, composer7, RecomposeScopeImplKt.a(1));
                return unit;
            // Any kind other than 0 to 6, negative values included, lands here and casts target to
            // Card.Service.Detail.
            default:
                UsageDetailViewModel.State.Card.Service.Detail detail2 = (UsageDetailViewModel.State.Card.Service.Detail) target;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ItemsKt.b(detail2, composer8, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }

    /**
     * Fixes kind at 1, so invoke builds the inline layout from detail.a, detail.b and the item
     * fields.
     */
    public ScreenContentLambda(UsageDetailViewModel.State.Tab.Other detail) {
        this.kind = 1;
        this.target = detail;
    }
}
