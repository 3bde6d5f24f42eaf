/*
 * Connects ContractDocumentDetailViewModel to the contract document detail screen. In kind 0 it
 * reads ContractDocumentDetailViewModel.State from the view model's mutableState via
 * SnapshotStateKt.b. It then builds or reuses five no-argument callbacks bound to backClick,
 * documentBottomReached, agreeClick, disagreeClick and retryClick, and hands the state and
 * callbacks to ContentWithToolbar. In kind 1 it calls ContractDocumentDetailScreen again with the
 * same view model.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class ContractDocumentDetailScreenLambda implements Function2 {
    // 0 renders the screen content, 1 recomposes the whole screen
    public final int kind;
    public final ContractDocumentDetailViewModel viewModel;

    public ContractDocumentDetailScreenLambda(ContractDocumentDetailViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    /**
     * Only this overload gives kind 1, which makes invoke call ContractDocumentDetailScreen again.
     */
    public ContractDocumentDetailScreenLambda(ContractDocumentDetailViewModel viewModel, int i) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)obj;
                int changedFlags = (Integer)obj2;

                // Two values derived from the flags go to composer.p: flags & 1, and whether flags
                // & 3 is not 2. Flags 1 yields (1, true), and flags 2 yields (0, false). When p is
                // false, the else branch calls composer.E and nothing else.
                if(composer.p(changedFlags & 1, (changedFlags & 3) != 2)){
                    final BaseStatefulScoped scoped = viewModel;
                    // The state is read before the callbacks, once per run. A value in
                    // mutableState that is not a ContractDocumentDetailViewModel.State throws
                    // ClassCastException here.
                    final ContractDocumentDetailViewModel.State state = (ContractDocumentDetailViewModel.State) SnapshotStateKt.b(scoped.mutableState, composer).getValue();
                    boolean backChanged = composer.z(scoped);
                    Object rememberedBack = composer.x();
                    // A new reference is created and passed to composer.q only if composer.z on
                    // the view model is true or composer.x returned Composer.Companion.a.
                    // Otherwise the object composer.x returned is reused, and the later four
                    // blocks apply the same rule.
                    if(backChanged || rememberedBack == Composer.Companion.a) {
                        ContractDocumentDetailScreenKt$ContractDocumentDetailScreen$1$1$1 backReference = new ContractDocumentDetailScreenKt$ContractDocumentDetailScreen$1$1$1(0, scoped, ContractDocumentDetailViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(backReference);
                        rememberedBack = backReference;
                    }

                    final Function0 onBack = (Function0)(KFunction)rememberedBack;
                    // The blocks always run in the order back, bottom reached, agree, disagree,
                    // retry. This is also the order in which ContentWithToolbar takes the
                    // callbacks.
                    boolean bottomReachedChanged = composer.z(scoped);
                    Object rememberedBottomReached = composer.x();

                    if(bottomReachedChanged || rememberedBottomReached == Composer.Companion.a) {
                        ContractDocumentDetailScreenKt$ContractDocumentDetailScreen$1$2$1 bottomReachedReference = new ContractDocumentDetailScreenKt$ContractDocumentDetailScreen$1$2$1(0, scoped, ContractDocumentDetailViewModel.class, "documentBottomReached", "documentBottomReached()V", 0);
                        composer.q(bottomReachedReference);
                        rememberedBottomReached = bottomReachedReference;
                    }

                    final Function0 onBottomReached = (Function0)(KFunction)rememberedBottomReached;
                    boolean agreeChanged = composer.z(scoped);
                    Object rememberedAgree = composer.x();

                    if(agreeChanged || rememberedAgree == Composer.Companion.a) {
                        ContractDocumentDetailScreenKt$ContractDocumentDetailScreen$1$3$1 agreeReference = new ContractDocumentDetailScreenKt$ContractDocumentDetailScreen$1$3$1(0, scoped, ContractDocumentDetailViewModel.class, "agreeClick", "agreeClick()V", 0);
                        composer.q(agreeReference);
                        rememberedAgree = agreeReference;
                    }

                    final Function0 onAgree = (Function0)(KFunction)rememberedAgree;
                    boolean disagreeChanged = composer.z(scoped);
                    Object rememberedDisagree = composer.x();

                    if(disagreeChanged || rememberedDisagree == Composer.Companion.a) {
                        ContractDocumentDetailScreenKt$ContractDocumentDetailScreen$1$4$1 disagreeReference = new ContractDocumentDetailScreenKt$ContractDocumentDetailScreen$1$4$1(0, scoped, ContractDocumentDetailViewModel.class, "disagreeClick", "disagreeClick()V", 0);
                        composer.q(disagreeReference);
                        rememberedDisagree = disagreeReference;
                    }

                    final Function0 onDisagree = (Function0)(KFunction)rememberedDisagree;
                    boolean retryChanged = composer.z(scoped);
                    Object rememberedRetry = composer.x();

                    if(retryChanged || rememberedRetry == Composer.Companion.a) {
                        // Unlike the other four blocks, the retry reference is assigned straight
                        // into rememberedRetry and cast inline in the call below.
                        rememberedRetry = new ContractDocumentDetailScreenKt$ContractDocumentDetailScreen$1$5$1(0, scoped, ContractDocumentDetailViewModel.class, "retryClick", "retryClick()V", 0);
                        composer.q(rememberedRetry);
                    }

                    // The trailing 0 is the changed-flags argument for ContentWithToolbar,
                    // independent of changedFlags.
                    ContractDocumentDetailScreenKt.ContentWithToolbar(state, onBack, onBottomReached, onAgree, onDisagree, (Function0)(KFunction)rememberedRetry, composer, 0);
                }
                else {
                    // Runs only when composer.p returns false, so no state is read and no
                    // reference is built on this path.
                    composer.E();
                }

                return Unit.a;
            default:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();

                // The caller's flags are unboxed only, which throws on null.
                // RecomposeScopeImplKt.a(1) is what ContractDocumentDetailScreen receives.
                final int i = RecomposeScopeImplKt.a(1);
                ContractDocumentDetailScreenKt.ContractDocumentDetailScreen(viewModel, composer, i);
                return Unit.a;
        }
    }
}
