/*
 * Replays one of thirty composable calls as a Function2 that takes a Composer and an Integer, so a
 * caller can hand the runtime a body to restart without writing its own class. The int v picks the
 * branch. Each branch casts the two stored objects, y and x, to the types its callee needs and
 * passes on the stored int w. In most branches w is OR'd with 1 and routed through
 * RecomposeScopeImplKt.a. Kinds 1, 11 and 14 first ask composer.p whether to run and call E when
 * they should not. Kind 11 lays out a whole column inline, and each branch that completes returns
 * Unit.a.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.a_2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.formatter.Price;
import sk.o2.mojeo2.base.composables.InfoDialogContainerKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.bundling.bundling.Item;
import sk.o2.mojeo2.bundling.bundling.composables.MembersKt;
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.CashbackClaimConfirmationScreenKt;
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetails;
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetailsScreenKt;
import sk.o2.mojeo2.callblocker.list.BlockedCallItem;
import sk.o2.mojeo2.callblocker.list.BlockedCallsKt;
import sk.o2.mojeo2.chat.DateItem;
import sk.o2.mojeo2.chat.composables.ItemRowsKt;
import sk.o2.mojeo2.dashboard.HeaderItem;
import sk.o2.mojeo2.dashboard.rows.HeaderRowKt;
import sk.o2.mojeo2.documents.ui.DocsScreenKt;
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType;
import sk.o2.mojeo2.evdera.uicomponents.PaymentStatusComposablesKt;
import sk.o2.mojeo2.promotion.ui.PromotionItemValidity;
import sk.o2.mojeo2.promotion.ui.composables.CommonKt;
import sk.o2.mojeo2.services.detail.ServiceDetailAction;
import sk.o2.mojeo2.services.detail.composables.DetailButtonKt;
import sk.o2.mojeo2.tariffdetails.ui.TariffComposablesKt;
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSellingPoint;

/**
 * The fields are final, so every invoke of one instance takes the same branch with the same
 * arguments.
 */
public final class m_2 implements Function2 {

    // selects which composable body invoke runs
    public final int v;
    /**
     * Second argument of the chosen call, for example a PromotionItemValidity for kind 9 or a
     * Function0 for kind 10. Its runtime type must match the cast in that branch, or invoke throws
     * ClassCastException.
     */
    public final Object x;
    /**
     * The int is passed through to the callee in different roles. In most branches it is OR'd with
     * 1 and given to RecomposeScopeImplKt.a. Kinds 1 and 2 pass it as the provider's first
     * argument, kinds 11 and 14 as a painter resource id, and kinds 12 and 27 as a separate
     * trailing int.
     */
    public final int w;
    /**
     * First argument of the chosen call, or the receiver for kinds 0, 1, 2 and 7. For kind 11 it
     * is the String rendered as HTML text, and for kind 14 the String given to ImageKt.a.
     */
    public final Object y;

    /**
     * In this general constructor flags comes first and kind second, unlike the other
     * constructors. Target is typed String but is stored in the Object field y, so only
     * String-taking branches such as 11 and 14 can rely on it.
     */
    public m_2(int flags, int kind, Object param, String target) {
        this.v = kind;
        this.w = flags;
        this.y = target;
        this.x = param;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.v;
        int flags = this.w;
        // Kinds 0 to 28 each have their own case. Any other value, negative ones included, falls
        // to default, which casts y to Set and x to Function1.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Transition transition = (Transition) this.y;
                // Forwards x to the Transition held in y; the final int is
                // RecomposeScopeImplKt.a(flags | 1).
                transition.a(this.x, composer, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Composer.p gets the low bit of the incoming int and whether its low two bits
                // differ from 2. For example, 2 gives p(0, false) and 3 gives p(1, true). When p
                // returns false, E is called instead of the provider.
                if (composer2.p(intValue & 1, (intValue & 3) != 2)) {
                    ((LazyLayoutItemProvider) this.y).h(flags, this.x, composer2, 0);
                } else {
                    composer2.E();
                }
                return Unit.a;
            case 2:
                // Unlike kind 1, this branch does not consult composer.p and passes a fixed
                // RecomposeScopeImplKt.a(1) rather than 0 to the pager provider.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((PagerLazyLayoutItemProvider) this.y).h(flags, this.x, composer3, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SnackbarHostKt.a((SnackbarData) this.y, (Modifier) this.x, composer4, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextKt.a((TextStyle) this.y, (Function2) this.x, composer5, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 5 takes a single ProvidedValue in y and calls CompositionLocalKt.a. Kind 6
                // takes an array and calls b, so the two kinds cannot swap their y values.
                CompositionLocalKt.a((ProvidedValue) this.y, (Function2) this.x, composer6, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                CompositionLocalKt.b((ProvidedValue[]) this.y, (Function2) this.x, composer7, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 7:
                // Here the 1 is OR'd onto the result of RecomposeScopeImplKt.a(flags) rather than
                // onto flags before the call, and x is handed to the lambda in y.
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ComposableLambdaImpl) this.y).b(this.x, composer8, RecomposeScopeImplKt.a(flags) | 1);
                return Unit.a;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 8 needs a Player in y and a Modifier in x, the reverse of the
                // Modifier-first order used by kind 9.
                PlayerSurfaceKt.a((Player) this.y, (Modifier) this.x, composer9, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommonKt.a((Modifier) this.y, (PromotionItemValidity) this.x, composer10, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                DetailButtonKt.a((ServiceDetailAction) this.y, (Function0) this.x, composer11, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 11:
                Composer composer12 = (Composer) obj;
                // The column runs only when composer.p accepts the incoming int; otherwise E is
                // called. It holds a header row (icon, spacer, HTML text) and a content row
                // (spacer, then the lambda in x), all emitted node by node through the composer.
                int intValue2 = ((Integer) obj2).intValue();
                if (composer12.p(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String str = (String) this.y;
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.x;
                    // SizeKt.d is applied with 1.0f and then PaddingKt.f with DimensKt.c; this
                    // modifier belongs to the column node only.
                    Modifier paddedModifier = PaddingKt.f(SizeKt.d(Modifier.Companion.v, 1.0f), DimensKt.c);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer12, 0);
                    // The value of composer.l(), folded to an int by Long.hashCode, is stored on
                    // the node later through setKeyHash.
                    int columnHash = Long.hashCode(composer12.l());
                    PersistentCompositionLocalMap columnLocals = composer12.n();
                    Modifier columnModifier = ComposedModifierKt.d(composer12, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When j() is null, ComposablesKt.a is called, and if it returns, throw null
                    // raises a NullPointerException, so no node is started. The same guard
                    // precedes each row.
                    if (composer12.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // C opens the node. When f() reports true, D creates the node from
                    // nodeFactory; otherwise o is called. A matching r() later closes the node.
                    composer12.C();
                    if (composer12.f()) {
                        composer12.D(nodeFactory);
                    } else {
                        composer12.o();
                    }
                    // These setters are fetched once and reused for both rows. Each node receives
                    // policy, locals, key hash, update and modifier in that order.
                    Function2 setPolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer12, columnPolicy, setPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer12, columnLocals, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer12, Integer.valueOf(columnHash), setKeyHash);
                    Function1 updateNode = ComposeUiNode.Companion.h;
                    Updater.b(composer12, updateNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer12, columnModifier, setModifier);
                    Modifier fullWidth = SizeKt.d(Modifier.Companion.v, 1.0f);
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    // The header row uses Arrangement.a with Alignment.Companion.k. The content
                    // row below uses the same arrangement with Alignment.Companion.j.
                    RowMeasurePolicy headerRowPolicy = RowKt.a(horizontal, Alignment.Companion.k, composer12, 48);
                    int headerRowHash = Long.hashCode(composer12.l());
                    PersistentCompositionLocalMap headerRowLocals = composer12.n();
                    Modifier headerRowModifier = ComposedModifierKt.d(composer12, fullWidth);
                    if (composer12.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer12.C();
                    if (composer12.f()) {
                        composer12.D(nodeFactory);
                    } else {
                        composer12.o();
                    }
                    Updater.c(composer12, headerRowPolicy, setPolicy);
                    Updater.c(composer12, headerRowLocals, setLocalMap);
                    // Passes the key hash, its setter and updateNode in one call, where the column
                    // used Updater.a and Updater.b separately.
                    ApprovalsUtils.updateComposable(headerRowHash, composer12, setKeyHash, composer12, updateNode);
                    Updater.c(composer12, headerRowModifier, setModifier);
                    // The icon painter comes from resource id flags, is sized 24 through SizeKt.o,
                    // is tinted with MaterialTheme.a(composer).h() and has a null content
                    // description.
                    IconKt.a(PainterResources_androidKt.a(flags, composer12, 0), null, SizeKt.o(Modifier.Companion.v, 24), MaterialTheme.a(composer12).h(), composer12, 440, 0);
                    SpacerKt.a(composer12, SizeKt.s(Modifier.Companion.v, 10));
                    // The semantics block is remembered. x() returns the stored slot, and only
                    // when that slot holds the empty marker Composer.Companion.a is a new a_2(18)
                    // created and stored with q, so later passes reuse the same Function1.
                    Object semanticsBlock = composer12.x();
                    if (semanticsBlock == Composer.Companion.a) {
                        semanticsBlock = new a_2(18);
                        composer12.q(semanticsBlock);
                    }
                    // Renders str as HTML text styled by MaterialTheme.c(composer).i, with the
                    // remembered block applied through SemanticsModifierKt.b and false as its
                    // flag.
                    HtmlTextKt.a(str, SemanticsModifierKt.b(Modifier.Companion.v, false, (Function1) semanticsBlock), 0L, MaterialTheme.c(composer12).i, false, 0, 0, 0, null, null, null, composer12, 0, 0, 2036);
                    // Closes only the header row; the column stays open for the content row.
                    composer12.r();
                    Modifier contentWidth = SizeKt.d(Modifier.Companion.v, 1.0f);
                    RowMeasurePolicy contentRowPolicy = RowKt.a(horizontal, Alignment.Companion.j, composer12, 0);
                    int contentRowHash = Long.hashCode(composer12.l());
                    PersistentCompositionLocalMap contentRowLocals = composer12.n();
                    Modifier contentRowModifier = ComposedModifierKt.d(composer12, contentWidth);
                    if (composer12.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer12.C();
                    if (composer12.f()) {
                        composer12.D(nodeFactory);
                    } else {
                        composer12.o();
                    }
                    Updater.c(composer12, contentRowPolicy, setPolicy);
                    Updater.c(composer12, contentRowLocals, setLocalMap);
                    ApprovalsUtils.updateComposable(contentRowHash, composer12, setKeyHash, composer12, updateNode);
                    Updater.c(composer12, contentRowModifier, setModifier);
                    // A spacer sized 34 by SizeKt.s comes before the caller's content, which runs
                    // with RowScopeInstance.a as its receiver.
                    SpacerKt.a(composer12, SizeKt.s(Modifier.Companion.v, 34));
                    composableLambdaImpl.invoke(RowScopeInstance.a, composer12, Integer.valueOf(6));
                    // This r closes the content row and the next one closes the column, balancing
                    // the two C calls still open.
                    composer12.r();
                    composer12.r();
                } else {
                    composer12.E();
                }
                return Unit.a;
            case 12:
                // Kinds 12 and 27 pass a fixed RecomposeScopeImplKt.a(1) and add flags as a
                // trailing int instead of folding it into that value.
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaymentStatusComposablesKt.b((Modifier) this.y, (EvdeRaStatusRenderType) this.x,
                        composer13, RecomposeScopeImplKt.a(1), flags);
                return Unit.a;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                TariffComposablesKt.c((TariffItemSellingPoint) this.y, (Function1) this.x, composer14, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Uses the same composer.p check as kind 1. When it passes, it draws the painter
                // for resource id flags, with y as the String description and the
                // BlendModeColorFilter from x.
                if (composer15.p(intValue3 & 1, (intValue3 & 3) != 2)) {
                    BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) this.x;
                    ImageKt.a(PainterResources_androidKt.a(flags, composer15, 0), (String) this.y, null, null, null, 0.0f, blendModeColorFilter, composer15, 8, 60);
                } else {
                    composer15.E();
                }
                return Unit.a;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                InfoDialogContainerKt.a((Function0) this.y, (ComposableLambdaImpl) this.x, composer16,
                        RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 16:
                // Kind 16 renders an active member with MembersKt.a and kind 17 an invited one
                // with MembersKt.f. The member subtype in y must match, or the cast fails.
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                MembersKt.a((Item.MembersList.Member.Active) this.y, (Function1) this.x, composer17,
                        RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                MembersKt.f((Item.MembersList.Member.Invited) this.y, (Function1) this.x, composer18,
                        RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                CashbackClaimConfirmationScreenKt.b((Price) this.y, (String) this.x, composer19,
                        RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 19:
                // Kinds 19 to 23 all take a ColumnScope in y. They differ only in the type cast
                // from x and the CashbackTransactionDetailsScreenKt function called.
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                CashbackTransactionDetailsScreenKt.a((ColumnScope) this.y, (CashbackTransactionDetails.Burn.BankTransfer) this.x, composer20, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                CashbackTransactionDetailsScreenKt.c((ColumnScope) this.y, (CashbackTransactionDetails.Burn) this.x, composer21, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                CashbackTransactionDetailsScreenKt.h((ColumnScope) this.y, (CashbackTransactionDetails.Burn.ExpiredEarns) this.x, composer22,
                        RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                CashbackTransactionDetailsScreenKt.n((ColumnScope) this.y, (CashbackTransactionDetails.Burn.Voucher) this.x, composer23,
                        RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                CashbackTransactionDetailsScreenKt.e((ColumnScope) this.y, (List) this.x, composer24, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 24:
                // ComposablesKt is fully qualified here because the simple name already refers to
                // the imported runtime class used in kind 11.
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                sk.o2.mojeo2.bundling.member.composables.ComposablesKt.a((Modifier) this.y, (sk.o2.mojeo2.bundling.member.Item.Header) this.x,
                        composer25, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                sk.o2.mojeo2.bundling.member.composables.ComposablesKt.c((Modifier) this.y, (sk.o2.mojeo2.bundling.member.Item.SectionTitle) this.x, composer26, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                BlockedCallsKt.a((LazyItemScope) this.y, (BlockedCallItem) this.x, composer27, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                ItemRowsKt.h((Modifier) this.y, (DateItem) this.x, composer28, RecomposeScopeImplKt.a(1),
                        flags);
                return Unit.a;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                HeaderRowKt.a((Modifier) this.y, (HeaderItem) this.x, composer29, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
            default:
                // Any kind outside 0 to 28 lands here and needs a Set in y and a Function1 in x.
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                DocsScreenKt.f((Set) this.y, (Function1) this.x, composer30, RecomposeScopeImplKt.a(flags | 1));
                return Unit.a;
        }
    }

    /**
     * Fixes kind to 1, so invoke casts y back to LazyLayoutItemProvider and passes flags as its
     * first argument.
     */
    public m_2(int flags, LazyLayoutItemProvider provider, Object param) {
        this.v = 1;
        this.y = provider;
        this.w = flags;
        this.x = param;
    }

    /**
     * Fixes kind to 2, so invoke casts y back to PagerLazyLayoutItemProvider.
     */
    public m_2(PagerLazyLayoutItemProvider provider, int flags, Object param, int unusedMask) {
        this.v = 2;
        this.y = provider;
        this.w = flags;
        this.x = param;
    }

    /**
     * Stores the Modifier in y for the branches that take it first, such as kinds 9, 12, 24, 25,
     * 27 and 28; the caller chooses kind.
     */
    public m_2(Modifier modifier, Object param, int unusedMask, int flags, int kind) {
        this.v = kind;
        this.y = modifier;
        this.x = param;
        this.w = flags;
    }

    /**
     * Generic form for any kind: target goes to y and param to x, matching how each case reads
     * them.
     */
    public m_2(Object target, Object param, int flags, int kind) {
        this.v = kind;
        this.y = target;
        this.x = param;
        this.w = flags;
    }
}
