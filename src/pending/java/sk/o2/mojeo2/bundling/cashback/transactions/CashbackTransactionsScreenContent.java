/*
 * Wraps a BundlingCashbackTransactionsViewModel in a Function2 over a Composer and an Integer
 * mask. Built with one argument (variant 0), invoke reads items from the view model's mutableState
 * and passes them to LoadedContent with two callbacks bound to the view model's backClicked and
 * itemClicked. Built with two arguments (variant 1), it calls BundlingCashbackTransactionsScreen
 * with the view model.
 */
package sk.o2.mojeo2.bundling.cashback.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class CashbackTransactionsScreenContent implements Function2 {
    // 0 renders the loaded content, otherwise re-invokes the whole screen on recomposition
    public final int variant;
    public final BundlingCashbackTransactionsViewModel $viewModel;

    public CashbackTransactionsScreenContent(BundlingCashbackTransactionsViewModel bundlingCashbackTransactionsViewModel) {
        this.variant = 0;
        this.$viewModel = bundlingCashbackTransactionsViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer;
        BaseStatefulScoped viewModel;
        Function0 onClick;
        List items;
        composer = (Composer) p1;
        Integer flags = (Integer) p2;
        switch (variant) {
            case 0: {
                int intValue = flags.intValue();
                // The body runs only when composer.p returns true. It receives bit 0 of the mask
                // and whether the low two bits are not 2, so a mask of 6 passes 0 and false.
                // Otherwise composer.E is called.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    viewModel = this.$viewModel;
                    items = ((BundlingCashbackTransactionsViewModel.State) SnapshotStateKt.b(viewModel.mutableState, composer).getValue()).items;
                    boolean backChanged = composer.z(viewModel);
                    Object rememberedBack = composer.x();
                    Object empty = Composer.Companion.a;
                    // The back reference is rebuilt and given to composer.q when composer.z
                    // reports true for the view model or composer.x yields Composer.Companion.a.
                    // Otherwise the stored object is reused.
                    if (backChanged || rememberedBack == empty) {
                        BundlingCashbackTransactionsScreenKt$BundlingCashbackTransactionsScreen$1$1$1 backReference = new BundlingCashbackTransactionsScreenKt$BundlingCashbackTransactionsScreen$1$1$1(0, viewModel, BundlingCashbackTransactionsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backReference);
                        rememberedBack = backReference;
                    }
                    onClick = (Function0) (KFunction) rememberedBack;
                    boolean itemChanged = composer.z(viewModel);
                    Object rememberedItemClick = composer.x();
                    if (itemChanged || rememberedItemClick == empty) {
                        // Unlike the back reference, this one is built with arity 1 and a
                        // descriptor for a method taking a String, which matches the Function1
                        // cast passed to LoadedContent.
                        rememberedItemClick = new BundlingCashbackTransactionsScreenKt$BundlingCashbackTransactionsScreen$1$2$1(1, viewModel, BundlingCashbackTransactionsViewModel.class, "itemClicked", "itemClicked-TgYZ00w(Ljava/lang/String;)V", 0);
                        composer.q(rememberedItemClick);
                    }
                    // LoadedContent receives a changed mask of 0 here, not the incoming flags.
                    BundlingCashbackTransactionsScreenKt.LoadedContent(0, composer, items, onClick, (Function1) (KFunction) rememberedItemClick);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            default:
                flags.getClass();
                // A null second argument throws at getClass above. Only bit 0 is passed through
                // updateChangedFlags.
                BundlingCashbackTransactionsScreenKt.BundlingCashbackTransactionsScreen(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public CashbackTransactionsScreenContent(BundlingCashbackTransactionsViewModel bundlingCashbackTransactionsViewModel, int ignored) {
        this.variant = 1;
        this.$viewModel = bundlingCashbackTransactionsViewModel;
    }
}
