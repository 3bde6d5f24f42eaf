/*
 * Draws the screen for changing additional voice and message limits: a column built with SizeKt.c
 * holds a back-navigation toolbar above AdditionalVoiceAndMessagesBody. The body receives four
 * values from the view model's State: sliderItem, isProcessing, the result of isLimitChanged(),
 * and isEnabled. It also receives handlers bound to sliderValueChange, badgeClick,
 * limitsDescriptionClick and proceedClick, while the toolbar is given one bound to backClick. Each
 * of these five handlers is cached in a composer slot and rebuilt only when z reports the view
 * model or x returns Composer.Companion.a. Kind 1 calls DraraTecManageAdditionalScreen again with
 * the same view model.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.mojeo2.draratec.composables.AdditionalVoiceAndMessagesBodyKt;
import sk.o2.mojeo2.draratec.datamodel.SliderItem;

public final class AdditionalVoiceAndMessagesContentLambda implements Function2 {
    // 0: screen content, 1: recomposition of the whole screen
    public final int kind;
    /**
     * Used by both kinds: the source of state and handlers in kind 0, and passed to the screen
     * function in kind 1.
     */
    public final DraraTecManageAdditionalVoiceAndMessagesViewModel viewModel;

    public AdditionalVoiceAndMessagesContentLambda(DraraTecManageAdditionalVoiceAndMessagesViewModel draraTecManageAdditionalVoiceAndMessagesViewModel) {
        this.kind = 0;
        this.viewModel = draraTecManageAdditionalVoiceAndMessagesViewModel;
    }

    /**
     * Every call to this constructor yields kind 1, whatever the second argument is.
     */
    public AdditionalVoiceAndMessagesContentLambda(DraraTecManageAdditionalVoiceAndMessagesViewModel draraTecManageAdditionalVoiceAndMessagesViewModel, int i) {
        this.kind = 1;
        this.viewModel = draraTecManageAdditionalVoiceAndMessagesViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DraraTecManageAdditionalVoiceAndMessagesViewModel draraTecManageAdditionalVoiceAndMessagesViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // Bit 0 of the flags, and whether bits 0 and 1 differ from exactly 2, go to p. For
                // example, flags 2 gives (0, false). On false, only E runs and nothing below is
                // emitted.
                if (!composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.E();
                    return unit;
                }
                FillElement fillElement = SizeKt.c;
                ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.m, composer, 0);
                // Long.hashCode XORs the halves of the composer's l value; for example,
                // 0x1_0000_0002 gives 3. Updater.a stores the result on the node.
                int hashCode = Long.hashCode(composer.l());
                PersistentCompositionLocalMap localMap = composer.n();
                Modifier modifier = ComposedModifierKt.d(composer, fillElement);
                ComposeUiNode.b.getClass();
                Function0 function0 = ComposeUiNode.Companion.b;
                // Everything inside needs an applier from j; without one, control reaches
                // invalidApplier and the throw.
                if (composer.j() != null) {
                    // After C, the f branch chooses D with the node factory function0, or o. Both
                    // paths then run the same five Updater writes.
                    composer.C();
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    // The order of the writes is measure policy, local map, hash, the h entry,
                    // then the modifier.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    // The same cache check is used for each handler: build a new reference and
                    // store it with q when z flags the view model or the slot from x holds
                    // Composer.Companion.a; otherwise reuse the cached object.
                    boolean changed = composer.z(draraTecManageAdditionalVoiceAndMessagesViewModel);
                    Object backClick = composer.x();
                    if (changed || backClick == Composer.Companion.a) {
                        backClick = new DraraTecManageAdditionalVoiceAndMessagesScreenKt$DraraTecManageAdditionalDataScreen$1$1$1$1(0, draraTecManageAdditionalVoiceAndMessagesViewModel, DraraTecManageAdditionalVoiceAndMessagesViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(backClick);
                    }
                    // The toolbar receives its own string resource id and the cached backClick
                    // handler; the remaining arguments are passed as given.
                    ToolbarKt.BackNavigationToolbar(null, 2131887839, (Function0<Unit>) (KFunction) backClick, null, composer, 0, 9);
                    // SnapshotStateKt.b is called once, and its State is read four times through
                    // getValue for the four body inputs.
                    State state = SnapshotStateKt.b(draraTecManageAdditionalVoiceAndMessagesViewModel.mutableState, composer);
                    SliderItem sliderItem = ((DraraTecManageAdditionalVoiceAndMessagesViewModel.State) state.getValue()).sliderItem;
                    boolean isProcessing = ((DraraTecManageAdditionalVoiceAndMessagesViewModel.State) state.getValue()).isProcessing;
                    // isLimitChanged is a method call on the state value, not a stored field, so
                    // its result is computed on each pass through this body.
                    boolean isLimitChanged = ((DraraTecManageAdditionalVoiceAndMessagesViewModel.State) state.getValue()).isLimitChanged();
                    boolean isEnabled = ((DraraTecManageAdditionalVoiceAndMessagesViewModel.State) state.getValue()).isEnabled;
                    // The leading 1 matches the single int parameter in the sliderValueChange
                    // descriptor, which is why the result is cast to Function1. The three
                    // no-argument handlers below use 0 and Function0.
                    boolean sliderChanged = composer.z(draraTecManageAdditionalVoiceAndMessagesViewModel);
                    Object sliderValueChange = composer.x();
                    if (sliderChanged || sliderValueChange == Composer.Companion.a) {
                        sliderValueChange = new DraraTecManageAdditionalVoiceAndMessagesScreenKt$DraraTecManageAdditionalDataScreen$1$1$2$1(1, draraTecManageAdditionalVoiceAndMessagesViewModel, DraraTecManageAdditionalVoiceAndMessagesViewModel.class, "sliderValueChange", "sliderValueChange(I)V", 0);
                        composer.q(sliderValueChange);
                    }
                    Function1 onSliderValueChange = (Function1) (KFunction) sliderValueChange;
                    // Cache check for the badgeClick handler, built the same way as the back
                    // handler.
                    boolean badgeChanged = composer.z(draraTecManageAdditionalVoiceAndMessagesViewModel);
                    Object badgeClick = composer.x();
                    if (badgeChanged || badgeClick == Composer.Companion.a) {
                        badgeClick = new DraraTecManageAdditionalVoiceAndMessagesScreenKt$DraraTecManageAdditionalDataScreen$1$1$3$1(0, draraTecManageAdditionalVoiceAndMessagesViewModel, DraraTecManageAdditionalVoiceAndMessagesViewModel.class, "badgeClick", "badgeClick()V", 0);
                        composer.q(badgeClick);
                    }
                    Function0 onBadgeClick = (Function0) (KFunction) badgeClick;
                    // Cache check for the limitsDescriptionClick handler.
                    boolean descriptionChanged = composer.z(draraTecManageAdditionalVoiceAndMessagesViewModel);
                    Object limitsDescriptionClick = composer.x();
                    if (descriptionChanged || limitsDescriptionClick == Composer.Companion.a) {
                        limitsDescriptionClick = new DraraTecManageAdditionalVoiceAndMessagesScreenKt$DraraTecManageAdditionalDataScreen$1$1$4$1(0, draraTecManageAdditionalVoiceAndMessagesViewModel, DraraTecManageAdditionalVoiceAndMessagesViewModel.class, "limitsDescriptionClick", "limitsDescriptionClick()V", 0);
                        composer.q(limitsDescriptionClick);
                    }
                    Function0 onLimitsDescriptionClick = (Function0) (KFunction) limitsDescriptionClick;
                    // Cache check for the proceedClick handler. It is cast to Function0 directly
                    // in the body call instead of through a local.
                    boolean proceedChanged = composer.z(draraTecManageAdditionalVoiceAndMessagesViewModel);
                    Object proceedClick = composer.x();
                    if (proceedChanged || proceedClick == Composer.Companion.a) {
                        proceedClick = new DraraTecManageAdditionalVoiceAndMessagesScreenKt$DraraTecManageAdditionalDataScreen$1$1$5$1(0, draraTecManageAdditionalVoiceAndMessagesViewModel, DraraTecManageAdditionalVoiceAndMessagesViewModel.class, "proceedClick", "proceedClick()V", 0);
                        composer.q(proceedClick);
                    }
                    // Arguments follow the body's parameter order: the four state values, a string
                    // resource id, the four handlers, ComposableSingletons a, the composer, then
                    // two int values passed as given.
                    AdditionalVoiceAndMessagesBodyKt.AdditionalVoiceAndMessagesBody(sliderItem, isProcessing, isLimitChanged, isEnabled, 2131888673, onSliderValueChange, onBadgeClick, onLimitsDescriptionClick, (Function0) (KFunction) proceedClick, ComposableSingletons$DraraTecManageAdditionalVoiceAndMessagesScreenKt.a, composer, 805306368, 0);
                    // Closes the column node opened after C, on the only path that opened it.
                    composer.r();
                    return unit;
                }
                // Reached only when j returned null; the throw keeps control from falling into the
                // restart branch.
                ComposablesKt.invalidApplier();
                throw null;
            default:
                Composer scopeComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Restart path: flags come from updateChangedFlags(1), the incoming Integer is
                // read but unused, and the whole screen is recomposed for the same view model.
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DraraTecManageAdditionalVoiceAndMessagesScreenKt.DraraTecManageAdditionalScreen(draraTecManageAdditionalVoiceAndMessagesViewModel, scopeComposer, flags);
                return unit;
        }

    }
}
