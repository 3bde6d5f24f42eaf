/*
 * Picks one of thirty bodies by the index fixed at construction and runs it against the Composer
 * passed to invoke, using the single captured value that the body casts to its own type.
 * Twenty-three cases cast captured to a view model, a LazyListState or a list item and pass it,
 * with the composer and RecomposeScopeImplKt.a(1), to one screen or row function. Seven bodies
 * build their layout inline: cases 10, 23, 25, 26, 27 and 28, plus default. Each of them tests the
 * low bits of changed through p and, on true, opens nodes by a fixed sequence of composer and
 * Updater calls, adds texts, dividers, images, icons or a badge, and ends every node with a
 * matching r call. On false, each of those seven bodies calls only E. An instance keeps only its
 * two final fields, and invoke stores nothing between calls.
 */
package sk.o2.mojeo2.bundling.cashback.claim.about;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.input.internal.f_2;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.businessmessages.ui.detail.BusinessMessageDetailViewModel;
import sk.o2.callblocker.BlockedCall;
import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.consent.ui.ConsentSelfCareViewModel;
import sk.o2.formatter.DateFormatterKt;
import sk.o2.formatter.MsisdnFormatterKt;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.ColorExtensionsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.bundling.cashback.claim.error.CashbackClaimErrorScreenKt;
import sk.o2.mojeo2.bundling.cashback.claim.error.CashbackClaimErrorViewModel;
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetailsScreenKt;
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetailsViewModel;
import sk.o2.mojeo2.bundling.invitemember.error.InviteMemberErrorScreenKt;
import sk.o2.mojeo2.bundling.invitemember.error.InviteMemberErrorViewModel;
import sk.o2.mojeo2.bundling.invitemember.success.InviteMemberSuccessScreenKt;
import sk.o2.mojeo2.bundling.invitemember.success.InviteMemberSuccessViewModel;
import sk.o2.mojeo2.bundling.member.setadmin.SetAsAdminConfirmationScreenKt;
import sk.o2.mojeo2.bundling.member.setadmin.SetAsAdminConfirmationViewModel;
import sk.o2.mojeo2.bundling.removemember.RemoveMemberConfirmationScreenKt;
import sk.o2.mojeo2.bundling.removemember.RemoveMemberConfirmationViewModel;
import sk.o2.mojeo2.bundling.shareddata.eligibility.SharedDataEligibilityInfoScreenKt;
import sk.o2.mojeo2.bundling.shareddata.eligibility.SharedDataEligibilityInfoViewModel;
import sk.o2.mojeo2.businesscontact.detail.BusinessContactDetailScreenKt;
import sk.o2.mojeo2.businesscontact.detail.BusinessContactDetailViewModel;
import sk.o2.mojeo2.businessmessages.detail.BusinessMessageDetailScreenKt;
import sk.o2.mojeo2.callblocker.list.BlockedCallItem;
import sk.o2.mojeo2.callblocker.list.CallBlockerScreenKt;
import sk.o2.mojeo2.callblocker.list.CallBlockerViewModel;
import sk.o2.mojeo2.callblocker.list.activate.ActivateScreenKt;
import sk.o2.mojeo2.callblocker.list.activate.ActivateViewModel;
import sk.o2.mojeo2.callblocker.list.deactivate.DeactivateScreenKt;
import sk.o2.mojeo2.callblocker.list.deactivate.DeactivateViewModel;
import sk.o2.mojeo2.chat.ChatScreenKt;
import sk.o2.mojeo2.chat.ChatViewModel;
import sk.o2.mojeo2.chat.composables.JumpToBottomButtonKt;
import sk.o2.mojeo2.chat.endconfirm.ChatEndConfirmDialogScreenKt;
import sk.o2.mojeo2.chat.endconfirm.ChatEndConfirmDialogViewModel;
import sk.o2.mojeo2.chat.imagedetail.ImageDetailScreenKt;
import sk.o2.mojeo2.chat.imagedetail.ImageDetailViewModel;
import sk.o2.mojeo2.chat.review.ChatReviewDialogScreenKt;
import sk.o2.mojeo2.chat.review.ChatReviewViewModel;
import sk.o2.mojeo2.contactsprompt.ContactsPermissionPromptScreenKt;
import sk.o2.mojeo2.contactsprompt.ContactsPermissionPromptViewModel;
import sk.o2.mojeo2.dashboard.BusinessContactItem;
import sk.o2.mojeo2.dashboard.ComfortPayItem;
import sk.o2.mojeo2.dashboard.CurrentUsagePriceItem;
import sk.o2.mojeo2.dashboard.EmailVerificationItem;
import sk.o2.mojeo2.dashboard.HeaderItem;
import sk.o2.mojeo2.dashboard.DraraTecFreeMsisdnItem;
import sk.o2.mojeo2.dashboard.PendingDraraTecSetupItem;
import sk.o2.mojeo2.dashboard.consent.ConsentSelfCareDialogScreenKt;
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalScreenKt;
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalViewModel;
import sk.o2.mojeo2.dashboard.marketingapproval.success.MarketingApprovalSuccessScreenKt;
import sk.o2.mojeo2.dashboard.marketingapproval.success.MarketingApprovalSuccessViewModel;
import sk.o2.mojeo2.dashboard.rows.ComfortPayRowKt;
import sk.o2.mojeo2.dashboard.rows.EmailVerificationRowKt$EmailVerificationRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$1;
import sk.o2.mojeo2.dashboard.rows.EmailVerificationRowKt$EmailVerificationRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$2;
import sk.o2.mojeo2.dashboard.rows.EmailVerificationRowKt$EmailVerificationRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$3;
import sk.o2.mojeo2.dashboard.rows.PendingDraraTecSetupRowKt$PendingDraraTecSetupRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$1;
import sk.o2.mojeo2.dashboard.rows.PendingDraraTecSetupRowKt$PendingDraraTecSetupRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$2;
import sk.o2.mojeo2.dashboard.rows.PendingDraraTecSetupRowKt$PendingDraraTecSetupRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$3;
import sk.o2.msisdn.Msisdn;
import sk.o2.text.Texts;

/**
 * One Function2 class serving many screens and list rows. index selects which body runs, and
 * captured carries the single value that body needs. invoke expects a Composer as its first
 * argument and a boxed int as its second, and always returns Unit.
 */
public final class AboutCashbackContentLambda implements Function2 {
    /**
     * Matched against the case labels 0 to 28, so 29 is the smallest positive index that reaches
     * default. The value never changes after construction, so an instance runs the same case on
     * every invoke.
     */
    public final int index;
    /**
     * Cast on every invoke and never at construction. Because the field is final and invoke never
     * writes it, the same object reaches the selected body each time.
     */
    public final Object captured;

    /**
     * Stores index and captured exactly as given and checks neither. A captured value of the wrong
     * type only fails later, when invoke casts it.
     */
    public AboutCashbackContentLambda(int flags, int index, Object captured) {
        // flags is not read or kept anywhere, so any flags value yields an object identical in
        // behaviour to one made by the two-argument constructor with the same index and captured.
        this.index = index;
        this.captured = captured;
    }

    /**
     * Both arguments are cast without checks. changed is unboxed in every case, even where its
     * value is then ignored, so passing anything that is not a Number fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Copied once into a local, and the switch reads only this copy.
        int index = this.index;
        // Every modifier chain built in this method starts from this same base value. Cases 10 and
        // 23 also pass it bare to a row node and to the divider or spacer helpers.
        Modifier.Companion modifier = Modifier.Companion.v;
        // Used only for identity comparisons with composer.x() results in case 26 and in default.
        // A transform object is created and handed to q only when the read value is this same
        // object.
        Object empty = Composer.Companion.a;
        // Used only through its a method, with modifier, 1.0f and a boolean, for the blocked-call
        // spacer and for the text columns of cases 23 and 28.
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        // Passed to the row policies of cases 23 and 28 and to the inner row of case 25. The
        // blocked-call rows in case 10 pass Alignment.Companion.j instead.
        BiasAlignment.Vertical verticalCenterAndroid = Alignment.Companion.k;
        // Passed as the horizontal alignment to every ColumnKt.a call in this method, so all
        // columns built here share it.
        BiasAlignment.Horizontal horizontalStartAndroid = Alignment.Companion.m;
        // Full opacity. Only the default case lowers it, and only while isFetching is true.
        float alpha = 1.0f;
        // Every path through invoke that does not throw returns this one value.
        Unit unit = Unit.a;
        // Read once. Each case then casts this local to its own type before anything else is done
        // with it.
        Object captured = this.captured;
        // captured must be of the type that the matching case casts to, or invoke fails with
        // ClassCastException. Any index outside 0 to 28, negative ones included, lands in default
        // and expects a PendingDraraTecSetupItem.
        switch (index) {
            case 0: {
                // A null captured passes this cast, because a null reference can be cast to any
                // class type, and reaches the screen function as null. The three casts run in this
                // order, so a wrong captured type is reported before a wrong composer or changed
                // argument.
                AboutCashbackVoucherViewModel aboutCashbackViewModel = (AboutCashbackVoucherViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // The incoming changed value is unboxed only as a type check and is then dropped.
                // The screen always receives RecomposeScopeImplKt.a(1), whatever the caller
                // passed. Cases 1 to 9, 11 to 22 and 24 follow the same shape with their own
                // captured type.
                AboutCashbackVoucherScreenKt.AboutCashbackVoucherScreen(aboutCashbackViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 1: {
                // The required captured type here is CashbackClaimErrorViewModel. Any other
                // non-null object fails at this cast before the composer is touched.
                CashbackClaimErrorViewModel claimErrorViewModel = (CashbackClaimErrorViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                CashbackClaimErrorScreenKt.CashbackClaimErrorScreen(claimErrorViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 2: {
                // Same delegating shape. captured must be a CashbackTransactionDetailsViewModel.
                CashbackTransactionDetailsViewModel detailsViewModel = (CashbackTransactionDetailsViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                CashbackTransactionDetailsScreenKt.CashbackTransactionDetailsScreen(detailsViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 3: {
                // The view model types used by cases 3 to 6 each sit in their own bundling
                // subpackage. The cast is to the class imported from that subpackage.
                InviteMemberErrorViewModel viewModel = (InviteMemberErrorViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                InviteMemberErrorScreenKt.InviteMemberErrorScreen(viewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 4: {
                InviteMemberSuccessViewModel viewModel = (InviteMemberSuccessViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                InviteMemberSuccessScreenKt.InviteMemberSuccessScreen(viewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 5: {
                SetAsAdminConfirmationViewModel viewModel = (SetAsAdminConfirmationViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                SetAsAdminConfirmationScreenKt.SetAsAdminConfirmationScreen(viewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 6: {
                RemoveMemberConfirmationViewModel viewModel = (RemoveMemberConfirmationViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                RemoveMemberConfirmationScreenKt.RemoveMemberConfirmationScreen(viewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 7: {
                // The local and parameter names are long, but the flow matches case 0 exactly:
                // cast, cast, unbox, delegate, return unit.
                SharedDataEligibilityInfoViewModel sharedDataEligibilityInfoViewModel = (SharedDataEligibilityInfoViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                SharedDataEligibilityInfoScreenKt.SharedDataEligibilityInfoScreen(sharedDataEligibilityInfoViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 8: {
                BusinessContactDetailViewModel viewModel = (BusinessContactDetailViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                BusinessContactDetailScreenKt.BusinessContactDetailScreen(viewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 9: {
                BusinessMessageDetailViewModel businessMessageDetailViewModel = (BusinessMessageDetailViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                BusinessMessageDetailScreenKt.BusinessMessageDetailScreen(businessMessageDetailViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 10: {
                // If captured is null, this cast passes. The failure then comes only on the
                // building branch, where the blockedCall field is read for the loop.
                BlockedCallItem blockedCallItem = (BlockedCallItem) captured;
                Composer composer = (Composer) composerObject;
                // This is cast to Integer rather than Number. A changed value boxed as any other
                // numeric type fails here, while the delegating cases accept any Number.
                int changedFlags = (Integer) changed;
                // The first argument is the low bit of changedFlags. The second is false only when
                // the low two bits equal 2. For example, changed 0 gives (0, true), 2 gives (0,
                // false) and 3 gives (1, true). When the call returns false, only E runs and no
                // part of this list is built.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The chain applies SizeKt.d with 1.0f, then SizeKt.u, then PaddingKt.f with
                    // contentPadding, in that order. Cases 23, 25, 26 and default use the same
                    // chain without SizeKt.u.
                    Modifier columnModifier = PaddingKt.f(SizeKt.u(SizeKt.d(modifier, 1.0f)), DimensKt.contentPadding);
                    // Arrangement.c with the shared horizontal alignment and a final 0. Case 27
                    // passes 48 in that last position.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalStartAndroid, composer, 0);
                    // Long.hashCode folds the composer's l() value by XOR of its upper and lower
                    // 32 bits. For example, l() equal to 0x100000002 gives 1 ^ 2 = 3. The result
                    // is later boxed for Updater.a.
                    int hashCode = Long.hashCode(composer.l());
                    // Read before the node is opened and applied to it afterwards through
                    // Updater.c with ComposeUiNode.Companion.e.
                    PersistentCompositionLocalMap localMap = composer.n();
                    // Updater.c later stores the result of ComposedModifierKt.d, not
                    // columnModifier itself. The composer is passed in together with the finished
                    // chain.
                    Modifier composedColumnModifier = ComposedModifierKt.d(composer, columnModifier);
                    // The getClass result is discarded. The factory actually used is read from
                    // ComposeUiNode.Companion.b on the next line.
                    ComposeUiNode.b.getClass();
                    // Handed to D only when f() returns true. Otherwise o() is called and this
                    // factory goes unused for this pass.
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // throw null always raises NullPointerException. So when j() returns null,
                    // execution stops here after ComposablesKt.a() and none of the node calls
                    // below run.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // C always precedes the f() test in each node opening in this method. Keep
                    // that order when adding a node.
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // The five Updater steps always run in this order for every node here: measure
                    // policy, local map, boxed hash, ComposeUiNode.Companion.h, composed modifier.
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedColumnModifier, ComposeUiNode.Companion.d);
                    // Paired with the G call after the loop. The M and G pairs inside the loop
                    // nest between the two.
                    composer.M(-1972060619);
                    // Counts the calls already laid out. Only whether it is zero matters, because
                    // zero selects the branch without a divider.
                    int callIndex = 0;
                    // Calls are laid out in the order blockedCall iterates them. An empty list
                    // still produces the padded column, just with no rows inside.
                    for (Object element : blockedCallItem.blockedCall) {
                        // Computed before the negative check. callIndex takes this value only at
                        // the end of the iteration, after the row is finished.
                        int nextIndex = callIndex + 1;
                        // callIndex can only turn negative by overflowing past Integer.MAX_VALUE
                        // elements. That block ends in throw null, so the loop never continues
                        // from a negative index.
                        if (callIndex < 0) {
                            CollectionsKt.l0();
                            throw null;
                        }
                        // An element that is not a BlockedCall fails this cast with
                        // ClassCastException. A null element passes the cast and then fails at the
                        // read of msisdn.
                        BlockedCall blockedCall = (BlockedCall) element;
                        // Divider between consecutive calls, none above the first one
                        if (callIndex != 0) {
                            // Both branches open with M and close with G, each with its own
                            // constant, even the branch that emits nothing. Keep the pairs
                            // balanced and the constants distinct when editing either branch.
                            composer.M(-1251314360);
                            // With three calls, callIndex is 0, 1 and 2, so DividerKt.a runs
                            // twice: before the second row and before the third. PaddingKt.j gets
                            // innerSpacing and textSpacing here.
                            DividerKt.a(PaddingKt.j(modifier, 0.0f, DimensKt.innerSpacing, 0.0f, DimensKt.textSpacing, 5), 0L, 0.0f, 0.0f, composer, 0, 14);
                            composer.G();
                        } else {
                            composer.M(-1251071227);
                            composer.G();
                        }
                        // A new row node is opened for every call inside the column node opened
                        // above. The r call at the end of each iteration and the one after the
                        // loop must stay matched to these openings.
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                        int rowHashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap rowLocalMap = composer.n();
                        // The row node gets the bare base modifier, so its padding comes only from
                        // the column around it.
                        Modifier composedRowModifier = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 rowNodeFactory = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(rowNodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, rowLocalMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, Integer.valueOf(rowHashCode), ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, composedRowModifier, ComposeUiNode.Companion.d);
                        // The number goes through formatMsisdn and the time through formatTime.
                        // Both are recomputed on every pass through this body.
                        TextKt.b(MsisdnFormatterKt.formatMsisdn(blockedCall.msisdn), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).i, composer, 0, 0, 65534);
                        // The spacer sits between the number and time texts and takes the
                        // row-scope modifier built with 1.0f and true.
                        SpacerKt.a(composer, rowScopeInstance.a(modifier, 1.0f, true));
                        // timestamp goes to formatTime unchanged, so its type and the resulting
                        // text format are decided there.
                        String strFormatTime = DateFormatterKt.formatTime(blockedCall.timestamp);
                        TextStyle timeStyle = MaterialTheme.c(composer).g;
                        // Only the time text passes FontWeight.E and the secondary text colour.
                        // The number keeps the defaults of its style.
                        TextKt.b(strFormatTime, null, ColorExtensionsKt.secondaryTextColor(MaterialTheme.a(composer)), 0L, FontWeight.E, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 196608, 0, 65498);
                        composer.r();
                        // Advancing only here means the divider test of the next element sees how
                        // many rows were already emitted.
                        callIndex = nextIndex;
                    }
                    // G closes the pair opened before the loop, and r ends the column node. Both
                    // run even when blockedCall is empty and the loop body never ran.
                    composer.G();
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            case 11: {
                CallBlockerViewModel callBlockerViewModel = (CallBlockerViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                CallBlockerScreenKt.CallBlockerScreen(callBlockerViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 12: {
                ActivateViewModel activateViewModel = (ActivateViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ActivateScreenKt.ActivateScreen(activateViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 13: {
                DeactivateViewModel deactivateViewModel = (DeactivateViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                DeactivateScreenKt.DeactivateScreen(deactivateViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 14: {
                ChatViewModel chatViewModel = (ChatViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ChatScreenKt.ChatScreen(chatViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 15: {
                LazyListState lazyListState = (LazyListState) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                JumpToBottomButtonKt.JumpToBottomButton(lazyListState, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 16: {
                ChatEndConfirmDialogViewModel chatEndConfirmDialogViewModel = (ChatEndConfirmDialogViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ChatEndConfirmDialogScreenKt.ChatEndConfirmDialogScreen(chatEndConfirmDialogViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 17: {
                ImageDetailViewModel imageDetailViewModel = (ImageDetailViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ImageDetailScreenKt.ImageDetailScreen(imageDetailViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 18: {
                ChatReviewViewModel chatReviewViewModel = (ChatReviewViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ChatReviewDialogScreenKt.ChatReviewDialogScreen(chatReviewViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 19: {
                ContactsPermissionPromptViewModel contactsPermissionPromptViewModel = (ContactsPermissionPromptViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ContactsPermissionPromptScreenKt.ContactsPermissionPromptScreen(contactsPermissionPromptViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 20: {
                ConsentSelfCareViewModel consentSelfCareViewModel = (ConsentSelfCareViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ConsentSelfCareDialogScreenKt.ConsentSelfCareDialogScreen(consentSelfCareViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 21: {
                MarketingApprovalViewModel marketingApprovalViewModel = (MarketingApprovalViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                MarketingApprovalScreenKt.MarketingApprovalScreen(marketingApprovalViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 22: {
                MarketingApprovalSuccessViewModel marketingApprovalSuccessViewModel = (MarketingApprovalSuccessViewModel) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                MarketingApprovalSuccessScreenKt.MarketingApprovalSuccessScreen(marketingApprovalSuccessViewModel, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 23: {
                // A null captured passes the cast. item.name is read only on the building branch.
                BusinessContactItem item = (BusinessContactItem) captured;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) changed;
                // Same flag test as the blocked-call list: changed 2 skips building the row, while
                // 0, 1 and 3 build it.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Same chain as the blocked-call column but without SizeKt.u, applied here to
                    // a row instead of a column.
                    Modifier rowModifier = PaddingKt.f(SizeKt.d(modifier, 1.0f), DimensKt.contentPadding);
                    // This row policy passes 48 as its last argument. Case 10 passes 0, and cases
                    // 25 and 28 pass 54.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, verticalCenterAndroid, composer, 48);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier composedRowModifier = ComposedModifierKt.d(composer, rowModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // From here the five ComposeUiNode.Companion values are kept in locals. Only
                    // the outer row calls Updater.a and Updater.b directly.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocalMap);
                    // Autoboxing here has the same effect as the explicit Integer.valueOf used in
                    // case 10.
                    Integer boxedHashCode = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, boxedHashCode, setKeyHash);
                    Function1 applyNode = ComposeUiNode.Companion.h;
                    Updater.b(composer, applyNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, composedRowModifier, setModifier);
                    // The chain passes 40 to SizeKt.o, then goes through ClipKt.a with
                    // RoundedCornerShapeKt.a, then BackgroundKt.b with
                    // MaterialTheme.a(composer).h() and RectangleShapeKt.a. Each call wraps the
                    // result of the previous one.
                    Modifier iconBoxModifier = BackgroundKt.b(ClipKt.a(SizeKt.o(modifier, 40), RoundedCornerShapeKt.a), MaterialTheme.a(composer).h(), RectangleShapeKt.a);
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
                    int boxHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap boxLocalMap = composer.n();
                    Modifier composedBoxModifier = ComposedModifierKt.d(composer, iconBoxModifier);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // The box reuses nodeFactory and the setter functions fetched for the outer
                    // row. All nested nodes in this case share those same values.
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Updater.c(composer, boxLocalMap, setLocalMap);
                    // For nested nodes, the key-hash and apply steps go through
                    // ApprovalsUtils.updateCompositeKeyHash. It receives setKeyHash and applyNode
                    // captured for the outer row, plus the composer twice.
                    ApprovalsUtils.updateComposable(boxHashCode, composer, setKeyHash, composer, applyNode);
                    Updater.c(composer, composedBoxModifier, setModifier);
                    // The image resource id is fixed, so every business contact shows the same
                    // image whatever item holds.
                    ImageKt.a(PainterResources_androidKt.a(2131165418, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                    // Matches the box's C. The text column opened next is therefore a sibling of
                    // the box inside the row.
                    composer.r();
                    // Built on rowScopeInstance.a with 1.0f and true, the same call as the
                    // blocked-call spacer, with iconTextSpacing then applied through PaddingKt.h.
                    Modifier textColumnModifier = PaddingKt.h(rowScopeInstance.a(modifier, 1.0f, true), DimensKt.iconTextSpacing, 0.0f, 2);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalStartAndroid, composer, 0);
                    int columnHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap columnLocalMap = composer.n();
                    Modifier composedColumnModifier = ComposedModifierKt.d(composer, textColumnModifier);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocalMap, setLocalMap);
                    ApprovalsUtils.updateComposable(columnHashCode, composer, setKeyHash, composer, applyNode);
                    Updater.c(composer, composedColumnModifier, setModifier);
                    // Test tags are matched by exact string. Renaming BusinessContactTitle or
                    // BusinessContactText changes what any lookup by those strings finds.
                    Modifier titleModifier = ModifierExtKt.testTag(modifier, "BusinessContactTitle");
                    // Uses field e of MaterialTheme.c, the same typography field as the first line
                    // in case 28 and the titles in case 26 and default.
                    TextKt.b(item.name, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).e, composer, 0, 0, 65532);
                    Modifier textModifier = ModifierExtKt.testTag(modifier, "BusinessContactText");
                    // The body text comes from a fixed resource and does not depend on item. Only
                    // the title uses item.name.
                    String text = Texts.getText(2131886755);
                    TextStyle textStyle = MaterialTheme.c(composer).i;
                    // The colour is ColorsKt.resolveContentColor applied to the current
                    // ContentColorKt.a value read through composer.k. The case 25 title and the
                    // case 28 second line compute it the same way.
                    TextKt.b(text, textModifier, ColorsKt.resolveContentColor(((Color) composer.k(ContentColorKt.a)).a, composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    composer.r();
                    // ForwardButton is emitted after the text column closes, so it comes last
                    // inside the row.
                    IconsKt.ForwardButton(null, 0L, composer, 0, 3);
                    // Matches the row's C, so nothing opened in this case stays open after the
                    // return.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            case 24: {
                ComfortPayItem comfortPayItem = (ComfortPayItem) captured;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ComfortPayRowKt.ComfortPayRow(comfortPayItem, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 25: {
                CurrentUsagePriceItem item = (CurrentUsagePriceItem) captured;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) changed;
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier columnModifier = PaddingKt.f(SizeKt.d(modifier, 1.0f), DimensKt.contentPadding);
                    // Kept in a local because the outer column and the inner title-and-price
                    // column both use Arrangement.c.
                    Arrangement.Vertical verticalArrangement = Arrangement.c;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalStartAndroid, composer, 0);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier composedColumnModifier = ComposedModifierKt.d(composer, columnModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocalMap);
                    Integer boxedHashCode = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, boxedHashCode, setKeyHash);
                    Function1 applyNode = ComposeUiNode.Companion.h;
                    Updater.b(composer, applyNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, composedColumnModifier, setModifier);
                    // The row modifier is only SizeKt.d with 1.0f. contentPadding sits on the
                    // enclosing column.
                    Modifier rowModifier = SizeKt.d(modifier, 1.0f);
                    // The inner row holds the title and price column followed by the icon. The
                    // optional badge sits outside this row, in the outer column.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, verticalCenterAndroid, composer, 54);
                    int rowHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowLocalMap = composer.n();
                    Modifier composedRowModifier = ComposedModifierKt.d(composer, rowModifier);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, rowLocalMap, setLocalMap);
                    ApprovalsUtils.updateComposable(rowHashCode, composer, setKeyHash, composer, applyNode);
                    Updater.c(composer, composedRowModifier, setModifier);
                    // Opened inside the row, so the icon emitted after this column's r lands
                    // beside it in the same row.
                    ColumnMeasurePolicy innerColumnPolicy = ColumnKt.a(verticalArrangement, horizontalStartAndroid, composer, 0);
                    int innerHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap innerLocalMap = composer.n();
                    Modifier composedInnerModifier = ComposedModifierKt.d(composer, modifier);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, innerColumnPolicy, setMeasurePolicy);
                    Updater.c(composer, innerLocalMap, setLocalMap);
                    ApprovalsUtils.updateComposable(innerHashCode, composer, setKeyHash, composer, applyNode);
                    Updater.c(composer, composedInnerModifier, setModifier);
                    // Lookups must match the four tags in this case exactly:
                    // currentUsageTitleText, currentUsagePriceText, currentUsageEuroIcon and
                    // billingCycleEndBadge.
                    Modifier titleModifier = ModifierExtKt.testTag(modifier, "currentUsageTitleText");
                    // The title comes from a fixed resource. Only the price and, for TvTariff, the
                    // badge message come from item.
                    String text2 = Texts.getText(2131886761);
                    TextStyle titleStyle = MaterialTheme.c(composer).j;
                    TextKt.b(text2, titleModifier, ColorsKt.resolveContentColor(((Color) composer.k(ContentColorKt.a)).a, composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
                    Modifier priceModifier = ModifierExtKt.testTag(modifier, "currentUsagePriceText");
                    // The price text is exactly what the price object's toString returns. No
                    // formatting is applied here.
                    TextKt.b(item.getPrice().toString(), priceModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).b, composer, 0, 0, 65532);
                    // Closes the inner column, so the icon below belongs to the row, not to the
                    // title-and-price column.
                    composer.r();
                    float f = DimensKt.innerSpacing;
                    // f is passed both to this icon modifier and to the spacer above the badge, so
                    // changing innerSpacing affects both.
                    Modifier iconModifier = ModifierExtKt.testTag(PaddingKt.j(modifier, f, 0.0f, 0.0f, 0.0f, 14), "currentUsageEuroIcon");
                    // The image resource id is fixed for every item. Its modifier is iconModifier
                    // as built above.
                    ImageKt.a(PainterResources_androidKt.a(2131165461, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 56, 120);
                    composer.r();
                    // Only TvTariff items get the spacer and badge. Every other subtype closes the
                    // outer column directly after the price row.
                    if (item instanceof CurrentUsagePriceItem.TvTariff) {
                        composer.M(-1050767736);
                        SpacerKt.a(composer, SizeKt.f(modifier, f));
                        // billingCycleEndMessage is read only after the instanceof check, so other
                        // item types never need to provide it.
                        BadgeKt.infoBadge(ModifierExtKt.testTag(SizeKt.d(modifier, 1.0f), "billingCycleEndBadge"), true, ((CurrentUsagePriceItem.TvTariff) item).billingCycleEndMessage, 0, composer, 48, 8);
                        composer.G();
                    } else {
                        composer.M(-1050404478);
                        composer.G();
                    }
                    // Closes the outer column on both the TvTariff and the other branch.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            case 26: {
                EmailVerificationItem emailVerificationItem = (EmailVerificationItem) captured;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) changed;
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier columnModifier = PaddingKt.f(SizeKt.d(modifier, 1.0f), DimensKt.contentPadding);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalStartAndroid, composer, 0);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier composedColumnModifier = ComposedModifierKt.d(composer, columnModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedColumnModifier, ComposeUiNode.Companion.d);
                    // Title, description and button texts for the current verification state
                    Triple triple;
                    // States are compared with equals against their singleton INSTANCE objects.
                    // Any other value, including a new subtype, reaches
                    // NoWhenBranchMatchedException, so a new state needs its own branch here.
                    if (emailVerificationItem.equals(EmailVerificationItem.BlankEmail.INSTANCE)) {
                        // Each triple holds ids in title, description and button order. This
                        // matches how v, w and x are unpacked below.
                        triple = new Triple(Integer.valueOf(2131886777), Integer.valueOf(2131886776), Integer.valueOf(2131886775));
                    } else if (emailVerificationItem.equals(EmailVerificationItem.InternallyVerifiedEmail.INSTANCE)) {
                        triple = new Triple(Integer.valueOf(2131886860), Integer.valueOf(2131886859), Integer.valueOf(2131886858));
                    } else {
                        if (!emailVerificationItem.equals(EmailVerificationItem.NotVerifiedEmail.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        triple = new Triple(Integer.valueOf(2131886822), Integer.valueOf(2131886821), Integer.valueOf(2131886820));
                    }
                    // Unboxed through Number. Every triple built above holds Integer values, so
                    // these casts always succeed.
                    int titleRes = ((Number) triple.v).intValue();
                    int descriptionRes = ((Number) triple.w).intValue();
                    int buttonRes = ((Number) triple.x).intValue();
                    // The title, description and button all use the ids chosen above. Only the
                    // texts differ between states, while modifiers and styles stay the same.
                    Modifier questionModifier = ModifierExtKt.testTag(PaddingKt.j(modifier, 0.0f, 0.0f, 0.0f, DimensKt.textSpacing, 7), "emailVerificationQuestion");
                    TextStyle questionStyle = MaterialTheme.c(composer).e;
                    // unspecifiedColor and j fill the colour slot and three size slots of the
                    // title and description calls. The button call keeps j but replaces the
                    // colour.
                    long unspecifiedColor = Color.i;
                    long j = TextUnit.c;
                    // Each of the three texts reads a value from the composer and compares it by
                    // identity with empty. Only on a match is its INSTANCE stored through q. All
                    // three transforms follow this read, compare and store order.
                    Object questionTransform = composer.x();
                    if (questionTransform == empty) {
                        questionTransform = EmailVerificationRowKt$EmailVerificationRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$1.INSTANCE;
                        composer.q(questionTransform);
                    }
                    Function1 questionFunction = (Function1) questionTransform;
                    // This call passes 1, true and Integer.MAX_VALUE in the same positions as the
                    // description and button texts. Keep the three calls aligned when changing one
                    // of them.
                    TextKt.b(Texts.getText(titleRes), questionModifier, unspecifiedColor, j, null, j, null, null, j, 1, true, Integer.MAX_VALUE, 0, questionFunction, questionStyle, composer, 0, 0, 16384);
                    Modifier descriptionModifier = ModifierExtKt.testTag(SizeKt.d(modifier, 1.0f), "emailVerificationDescription");
                    TextStyle textStyleSmallText = TypographyExtensionsKt.smallText(MaterialTheme.c(composer));
                    Object descriptionTransform = composer.x();
                    if (descriptionTransform == empty) {
                        descriptionTransform = EmailVerificationRowKt$EmailVerificationRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$2.INSTANCE;
                        composer.q(descriptionTransform);
                    }
                    Function1 descriptionFunction = (Function1) descriptionTransform;
                    TextKt.b(Texts.getText(descriptionRes), descriptionModifier, unspecifiedColor, j, null, j, null, null, j, 1, true, Integer.MAX_VALUE, 0, descriptionFunction, textStyleSmallText, composer, 0, 0, 16384);
                    // The divider separates the description from the button, and PaddingKt.h
                    // receives innerSpacing and 1.
                    DividerKt.a(PaddingKt.h(modifier, 0.0f, DimensKt.innerSpacing, 1), 0L, 0.0f, 0.0f, composer, 0, 14);
                    Modifier buttonModifier = ModifierExtKt.testTag(modifier, "emailVerificationButton");
                    TextStyle buttonStyle = MaterialTheme.c(composer).k;
                    long contentColor = ((Color) composer.k(ContentColorKt.a)).a;
                    // The button text colour comes from ColorsKt.placeholderColor rather than from
                    // the content colour.
                    long jPlaceholderColor = ColorsKt.placeholderColor(composer);
                    Object buttonTransform = composer.x();
                    if (buttonTransform == empty) {
                        buttonTransform = EmailVerificationRowKt$EmailVerificationRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$3.INSTANCE;
                        composer.q(buttonTransform);
                    }
                    Function1 buttonFunction = (Function1) buttonTransform;
                    TextKt.b(Texts.getText(buttonRes), buttonModifier, jPlaceholderColor, j, null, j, null, null, j, 1, true, Integer.MAX_VALUE, 0, buttonFunction, buttonStyle, composer, 0, 0, 16384);
                    // Ends the column, whose children are the three texts and the divider between
                    // description and button.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            case 27: {
                HeaderItem headerItem = (HeaderItem) captured;
                Composer headerRow = (Composer) composerObject;
                int changedFlags = (Integer) changed;
                if (headerRow.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // SizeKt.d with 1.0f and then SizeKt.u, the same start as the blocked-call
                    // column chain.
                    Modifier fillModifier = SizeKt.u(SizeKt.d(modifier, 1.0f));
                    float horizontalPadding = DimensKt.contentPadding;
                    // topPadding is passed both to the header column padding and to the greeting
                    // text padding below, so changing it moves both.
                    float topPadding = 4;
                    // PaddingKt.i gets four values in this order: contentPadding, topPadding,
                    // contentPadding, textSpacing.
                    Modifier paddedModifier = PaddingKt.i(fillModifier, horizontalPadding, topPadding, horizontalPadding, DimensKt.textSpacing);
                    Arrangement.Horizontal startArrangement = Arrangement.a;
                    // The only ColumnKt.a call in this method that passes 48 instead of 0 as its
                    // last argument.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalStartAndroid, headerRow, 48);
                    int hashCode = Long.hashCode(headerRow.l());
                    PersistentCompositionLocalMap localMap = headerRow.n();
                    Modifier composedModifier = ComposedModifierKt.d(headerRow, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (headerRow.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    headerRow.C();
                    if (headerRow.f()) {
                        headerRow.D(nodeFactory);
                    } else {
                        headerRow.o();
                    }
                    Updater.c(headerRow, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(headerRow, localMap, ComposeUiNode.Companion.e);
                    Updater.a(headerRow, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                    Updater.b(headerRow, ComposeUiNode.Companion.h);
                    Updater.c(headerRow, composedModifier, ComposeUiNode.Companion.d);
                    // Receives the greeting text. kind must be non-null, because calling ordinal()
                    // on null throws NullPointerException.
                    String str2;
                    // Texts are chosen by ordinal. Reordering the constants of kind's type
                    // therefore swaps the greeting texts. An ordinal of 4 or more throws
                    // NoWhenBranchMatchedException.
                    switch (headerItem.kind.ordinal()) {
                        case 0:
                            str2 = Texts.getText(2131886797);
                            break;
                        case 1:
                            str2 = Texts.getText(2131886798);
                            break;
                        case 2:
                            str2 = Texts.getText(2131886795);
                            break;
                        case 3:
                            str2 = Texts.getText(2131886796);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The greeting text carries the test tag greetingText, and lookups must match
                    // that string exactly.
                    TextKt.b(str2, ModifierExtKt.testTag(PaddingKt.j(modifier, 0.0f, 0.0f, 0.0f, topPadding, 7), "greetingText"), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(headerRow).a, headerRow, 0, 0, 65532);
                    // headerItem is handed to the flow's content lambda through f_2 with 16. The
                    // greeting above depends only on its kind.
                    FlowLayoutKt.b(null, Arrangement.g(DimensKt.chipSpacing), Arrangement.g(6), null, 0, 0, ComposableLambdaKt.b(-244720248, new f_2(16, headerItem), headerRow), headerRow, 1573248, 57);
                    // Closes the column after the flow, so the greeting and the flow layout are
                    // its only two children.
                    headerRow.r();
                } else {
                    headerRow.E();
                }
                return unit;
            }
            case 28: {
                DraraTecFreeMsisdnItem freeMsisdn = (DraraTecFreeMsisdnItem) captured;
                Composer freeMsisdnRow = (Composer) composerObject;
                int changedFlags = (Integer) changed;
                if (freeMsisdnRow.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier fillModifier = SizeKt.d(modifier, 1.0f);
                    float horizontalPadding = DimensKt.contentPadding;
                    // contactName may be null. Each difference between the one-line and two-line
                    // layouts below tests this one local.
                    String str3 = freeMsisdn.contactName;
                    Msisdn msisdn = freeMsisdn.msisdn;
                    // The second padding value depends on contactName. It is textSpacing when a
                    // name exists, because the row then shows two lines. Otherwise it is
                    // contentPadding, the same as the first value.
                    Modifier paddedModifier = PaddingKt.g(fillModifier, horizontalPadding, str3 != null ? DimensKt.textSpacing : horizontalPadding);
                    // Arrangement.g with 54, the same row policy arguments as the inner row of
                    // case 25.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, verticalCenterAndroid, freeMsisdnRow, 54);
                    int hashCode = Long.hashCode(freeMsisdnRow.l());
                    PersistentCompositionLocalMap localMap = freeMsisdnRow.n();
                    Modifier composedRowModifier = ComposedModifierKt.d(freeMsisdnRow, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (freeMsisdnRow.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    freeMsisdnRow.C();
                    if (freeMsisdnRow.f()) {
                        freeMsisdnRow.D(nodeFactory);
                    } else {
                        freeMsisdnRow.o();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(freeMsisdnRow, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(freeMsisdnRow, localMap, setLocalMap);
                    Integer boxedHashCode = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(freeMsisdnRow, boxedHashCode, setKeyHash);
                    Function1 applyNode = ComposeUiNode.Companion.h;
                    Updater.b(freeMsisdnRow, applyNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(freeMsisdnRow, composedRowModifier, setModifier);
                    // The text column is built with rowScopeInstance and false, unlike the
                    // blocked-call and business-contact rows, which pass true.
                    Modifier columnModifier = rowScopeInstance.a(modifier, 1.0f, false);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalStartAndroid, freeMsisdnRow, 0);
                    int columnHashCode = Long.hashCode(freeMsisdnRow.l());
                    PersistentCompositionLocalMap columnLocalMap = freeMsisdnRow.n();
                    Modifier composedColumnModifier = ComposedModifierKt.d(freeMsisdnRow, columnModifier);
                    if (freeMsisdnRow.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    freeMsisdnRow.C();
                    if (freeMsisdnRow.f()) {
                        freeMsisdnRow.D(nodeFactory);
                    } else {
                        freeMsisdnRow.o();
                    }
                    Updater.c(freeMsisdnRow, columnPolicy, setMeasurePolicy);
                    Updater.c(freeMsisdnRow, columnLocalMap, setLocalMap);
                    ApprovalsUtils.updateComposable(columnHashCode, freeMsisdnRow, setKeyHash, freeMsisdnRow, applyNode);
                    Updater.c(freeMsisdnRow, composedColumnModifier, setModifier);
                    // The first line shows contactName when present and otherwise the formatted
                    // msisdn. The number is therefore never shown twice.
                    TextKt.b(str3 == null ? MsisdnFormatterKt.formatMsisdn(msisdn) : str3, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(freeMsisdnRow).e, freeMsisdnRow, 0, 0, 65534);
                    // The second line, with the formatted msisdn in a smaller style, appears only
                    // when contactName is non-null. An empty but non-null name still takes this
                    // branch.
                    if (str3 != null) {
                        freeMsisdnRow.M(-1192904544);
                        // formatMsisdn runs once per pass either way: on the first line when there
                        // is no name, or here when there is one.
                        String strFormatMsisdn3 = MsisdnFormatterKt.formatMsisdn(msisdn);
                        TextStyle textStyle10 = MaterialTheme.c(freeMsisdnRow).l;
                        TextKt.b(strFormatMsisdn3, null, ColorsKt.resolveContentColor(((Color) freeMsisdnRow.k(ContentColorKt.a)).a, freeMsisdnRow), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle10, freeMsisdnRow, 0, 0, 65530);
                        freeMsisdnRow.G();
                    } else {
                        freeMsisdnRow.M(-1192675268);
                        freeMsisdnRow.G();
                    }
                    freeMsisdnRow.r();
                    // The spacer and icon come after the text column closes, so they trail the
                    // texts within the row.
                    SpacerKt.a(freeMsisdnRow, SizeKt.s(modifier, DimensKt.innerSpacing));
                    // The icon's resource id is fixed. Its colour argument is
                    // MaterialTheme.a(freeMsisdnRow).j().
                    IconKt.a(PainterResources_androidKt.a(2131165494, freeMsisdnRow, 0), null, null, MaterialTheme.a(freeMsisdnRow).j(), freeMsisdnRow, 56, 4);
                    freeMsisdnRow.r();
                } else {
                    freeMsisdnRow.E();
                }
                return unit;
            }
            default: {
                // This case is also reached for any index outside 0 to 28. captured must then be a
                // PendingDraraTecSetupItem.
                PendingDraraTecSetupItem userManagementSetupProfileItem = (PendingDraraTecSetupItem) captured;
                Composer pendingDraraTecSetupRow = (Composer) composerObject;
                int changedFlags = (Integer) changed;
                if (pendingDraraTecSetupRow.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier columnModifier = PaddingKt.f(SizeKt.d(modifier, 1.0f), DimensKt.contentPadding);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalStartAndroid, pendingDraraTecSetupRow, 0);
                    int hashCode = Long.hashCode(pendingDraraTecSetupRow.l());
                    PersistentCompositionLocalMap localMap = pendingDraraTecSetupRow.n();
                    Modifier composedColumnModifier = ComposedModifierKt.d(pendingDraraTecSetupRow, columnModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (pendingDraraTecSetupRow.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    pendingDraraTecSetupRow.C();
                    if (pendingDraraTecSetupRow.f()) {
                        pendingDraraTecSetupRow.D(nodeFactory);
                    } else {
                        pendingDraraTecSetupRow.o();
                    }
                    Updater.c(pendingDraraTecSetupRow, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(pendingDraraTecSetupRow, localMap, ComposeUiNode.Companion.e);
                    Updater.a(pendingDraraTecSetupRow, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                    Updater.b(pendingDraraTecSetupRow, ComposeUiNode.Companion.h);
                    Updater.c(pendingDraraTecSetupRow, composedColumnModifier, ComposeUiNode.Companion.d);
                    // The title, description and button texts come from fixed resources. Nothing
                    // from the item except isFetching changes this row.
                    Modifier titleModifier = PaddingKt.j(modifier, 0.0f, 0.0f, 0.0f, DimensKt.textSpacing, 7);
                    TextStyle textStyle11 = MaterialTheme.c(pendingDraraTecSetupRow).e;
                    long unspecifiedColor = Color.i;
                    long j3 = TextUnit.c;
                    Object titleTransform = pendingDraraTecSetupRow.x();
                    if (titleTransform == empty) {
                        titleTransform = PendingDraraTecSetupRowKt$PendingDraraTecSetupRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$1.INSTANCE;
                        pendingDraraTecSetupRow.q(titleTransform);
                    }
                    Function1 titleFunction = (Function1) titleTransform;
                    TextKt.b(Texts.getText(2131886804), titleModifier, unspecifiedColor, j3, null, j3, null, null, j3, 1, true, Integer.MAX_VALUE, 0, titleFunction, textStyle11, pendingDraraTecSetupRow, 0, 0, 16384);
                    // SizeKt.d with 1.0f and, unlike the case 26 description, no test tag.
                    Modifier descriptionModifier = SizeKt.d(modifier, 1.0f);
                    TextStyle textStyleSmallText2 = TypographyExtensionsKt.smallText(MaterialTheme.c(pendingDraraTecSetupRow));
                    Object descriptionTransform = pendingDraraTecSetupRow.x();
                    if (descriptionTransform == empty) {
                        descriptionTransform = PendingDraraTecSetupRowKt$PendingDraraTecSetupRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$2.INSTANCE;
                        pendingDraraTecSetupRow.q(descriptionTransform);
                    }
                    Function1 function13 = (Function1) descriptionTransform;
                    // The description passes 48 where the title and button pass 0. Keep it when
                    // editing this call.
                    TextKt.b(Texts.getText(2131886803), descriptionModifier, unspecifiedColor, j3, null, j3, null, null, j3, 1, true, Integer.MAX_VALUE, 0, function13, textStyleSmallText2, pendingDraraTecSetupRow, 48, 0, 16384);
                    // The same divider call as in case 26, between description and button.
                    DividerKt.a(PaddingKt.h(modifier, 0.0f, DimensKt.innerSpacing, 1), 0L, 0.0f, 0.0f, pendingDraraTecSetupRow, 0, 14);
                    TextStyle textStyle12 = MaterialTheme.c(pendingDraraTecSetupRow).k;
                    long contentColor = ((Color) pendingDraraTecSetupRow.k(ContentColorKt.a)).a;
                    long jPlaceholderColor2 = ColorsKt.placeholderColor(pendingDraraTecSetupRow);
                    // Dimmed while the setup is in progress
                    if (userManagementSetupProfileItem.isFetching) {
                        // Both branches open with M and share the single G below. Moving G into
                        // one branch would leave the other unbalanced.
                        pendingDraraTecSetupRow.M(-464259220);
                        alpha = ContentAlpha.a(0.38f, 0.38f, pendingDraraTecSetupRow);
                    } else {
                        pendingDraraTecSetupRow.M(-441811344);
                    }
                    pendingDraraTecSetupRow.G();
                    // alpha is 1.0f unless isFetching is true. In that case the placeholder colour
                    // is combined with the value ContentAlpha returns for 0.38f.
                    long jB = Color.b(alpha, jPlaceholderColor2);
                    Object buttonTransform = pendingDraraTecSetupRow.x();
                    if (buttonTransform == empty) {
                        buttonTransform = PendingDraraTecSetupRowKt$PendingDraraTecSetupRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$3.INSTANCE;
                        pendingDraraTecSetupRow.q(buttonTransform);
                    }
                    Function1 buttonFunction = (Function1) buttonTransform;
                    // The button text uses the bare modifier with no test tag, unlike the email
                    // verification button.
                    TextKt.b(Texts.getText(2131886802), modifier, jB, j3, null, j3, null, null, j3, 1, true, Integer.MAX_VALUE, 0, buttonFunction, textStyle12, pendingDraraTecSetupRow, 0, 0, 16384);
                    // Ends the column, whose children are the title, description, divider and
                    // button.
                    pendingDraraTecSetupRow.r();
                } else {
                    pendingDraraTecSetupRow.E();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the same two fields as the other constructor. Neither value is checked until invoke
     * casts captured.
     */
    public AboutCashbackContentLambda(int index, Object captured) {
        // Both fields are final, so an instance stays bound to one case and one captured value for
        // its whole life.
        this.index = index;
        this.captured = captured;
    }
}
