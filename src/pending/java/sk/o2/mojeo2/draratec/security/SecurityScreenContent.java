/*
 * Renders the security screen for a DraraTecSecurityViewModel as a Compose function of composer
 * and flags. Variant 0, set by the one-argument constructor, emits a column holding a toolbar, a
 * header, a card, a description and an action button. The toolbar back action, the card and the
 * button are bound to the view model's backClick, googleSecurityItemClick and moreInfoClick.
 * Variant 1, set by the two-argument constructor, passes the stored view model to
 * DraraTecSecurityScreenKt.screen instead. Variant is final, so an instance takes the same branch
 * of invoke on every call.
 */
package sk.o2.mojeo2.draratec.security;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.mojeo2.base.theme.DimensKt;

public final class SecurityScreenContent implements Function2 {
    public final int variant;
    public final DraraTecSecurityViewModel viewModel;

    // Variant 0: renders the screen content column.
    public SecurityScreenContent(DraraTecSecurityViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // In variant 0, flagsArg must be an Integer. Its lowest bit and the test that its
                // two lowest bits are not 2 go to composer.p, and a false result sends control to
                // composer.E() instead of the column. For example, flags 2 gives 0 and false, and
                // flags 3 gives 1 and true.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    FillElement fillMaxWidth = SizeKt.c;
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // Long.hashCode XORs the high and low 32 bits of the composer.l() value, and
                    // that int is the value later handed to Updater.a.
                    int compositeKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, fillMaxWidth);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // composer.C() here pairs with composer.r() at the end of the branch. The
                    // toolbar, header, spacers, card, description and button are all called
                    // between the two, so this pair must stay balanced around them.
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // Each of the five Updater calls pairs one value (measure policy, local map,
                    // hash, modifier) with its own ComposeUiNode.Companion member. Keep every
                    // value with its member when reordering.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    // The view model is checked with composer.z once before each of the three
                    // click references, so each reference is decided independently of the others.
                    DraraTecSecurityViewModel draraTecSecurityViewModel = this.viewModel;
                    boolean changed = composer.z(draraTecSecurityViewModel);
                    Object backClick = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new backClick reference is built and passed to composer.q only when
                    // composer.z reports true for the view model or composer.x returns the
                    // Composer.Companion.a marker. Otherwise the object composer.x returned is
                    // used as is.
                    if (changed || backClick == empty) {
                        // The reference binds this view model with the name backClick and
                        // signature backClick()V. The casts to KFunction and Function0 at the
                        // toolbar call rely on that type.
                        DraraTecSecurityScreenKt$DraraTecSecurityScreen$1$1$1$1 backClickReference = new DraraTecSecurityScreenKt$DraraTecSecurityScreen$1$1$1$1(0, draraTecSecurityViewModel, DraraTecSecurityViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(backClickReference);
                        backClick = backClickReference;
                    }
                    ToolbarKt.ToolbarWithStringRes(null, 2131887858, (Function0) ((KFunction) backClick), null, composer, 0, 9);
                    DraraTecSecurityScreenKt.header(0, composer);
                    // The three spacers use headerSpacing after the header, sectionSpacing after
                    // the card and buttonSpacing before the action button. All three are built on
                    // the same Modifier.Companion.v base.
                    float headerSpacing = DimensKt.headerSpacing;
                    Modifier.Companion companion = Modifier.Companion.v;
                    SpacerKt.a(composer, SizeKt.f(companion, headerSpacing));
                    boolean changed2 = composer.z(draraTecSecurityViewModel);
                    Object googleSecurityItemClick = composer.x();
                    if (changed2 || googleSecurityItemClick == empty) {
                        // This follows the same rebuild rule as backClick, bound to
                        // googleSecurityItemClick()V, and is passed to the card.
                        DraraTecSecurityScreenKt$DraraTecSecurityScreen$1$1$2$1 googleSecurityItemClickReference = new DraraTecSecurityScreenKt$DraraTecSecurityScreen$1$1$2$1(0, draraTecSecurityViewModel, DraraTecSecurityViewModel.class, "googleSecurityItemClick", "googleSecurityItemClick()V", 0);
                        composer.q(googleSecurityItemClickReference);
                        googleSecurityItemClick = googleSecurityItemClickReference;
                    }
                    DraraTecSecurityScreenKt.card((Function0) ((KFunction) googleSecurityItemClick), composer, 0);
                    SpacerKt.a(composer, SizeKt.f(companion, DimensKt.sectionSpacing));
                    DraraTecSecurityScreenKt.description(0, composer);
                    SpacerKt.a(composer, SizeKt.f(companion, DimensKt.buttonSpacing));
                    boolean changed3 = composer.z(draraTecSecurityViewModel);
                    Object moreInfoClick = composer.x();
                    if (changed3 || moreInfoClick == empty) {
                        // This follows the same rebuild rule, bound to moreInfoClick()V, and is
                        // passed to the action button.
                        DraraTecSecurityScreenKt$DraraTecSecurityScreen$1$1$3$1 moreInfoClickReference = new DraraTecSecurityScreenKt$DraraTecSecurityScreen$1$1$3$1(0, draraTecSecurityViewModel, DraraTecSecurityViewModel.class, "moreInfoClick", "moreInfoClick()V", 0);
                        composer.q(moreInfoClickReference);
                        moreInfoClick = moreInfoClickReference;
                    }
                    DraraTecSecurityScreenKt.actionButton((Function0) ((KFunction) moreInfoClick), composer, 0);
                    // This closes the column opened by composer.C().
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            default:
                // Any variant other than 0 lands here. It ignores flagsArg and passes
                // RecomposeScopeImplKt.a(1) as the flags.
                DraraTecSecurityScreenKt.screen(this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }

    // Variant 1: recomposes the whole screen.
    public SecurityScreenContent(DraraTecSecurityViewModel viewModel, int i) {
        // The int argument only tells this overload apart from the one-argument constructor, and
        // its value is not stored.
        this.variant = 1;
        this.viewModel = viewModel;
    }
}
