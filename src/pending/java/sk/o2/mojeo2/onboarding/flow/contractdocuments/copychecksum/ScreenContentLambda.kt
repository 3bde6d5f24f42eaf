/*
 * Turns one function object into many different content bodies: screenIndex, fixed at
 * construction, selects the body in invoke, and argument supplies the object that body works on.
 * Most cases cast argument to a view model, p1 to Composer and p2 to Int, then pass the model and
 * composer to one screen function. Cases 20, 23 and 25 build a row or column inline from the cast
 * item. Case 17 instead casts p1 to Context and p2 to String and returns an opener. The two fields
 * are never reassigned, so one instance always runs the same body.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.ModifierExtKt
import sk.o2.consent.ui.ConsentManagementViewModel
import sk.o2.daterangepicker.DateRangePickerDialogViewModel
import sk.o2.mojeo2.base.theme.ColorsKt
import sk.o2.mojeo2.base.theme.DimensKt
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.ConfirmContractDocumentsSignatureViewModel
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.CompanyPurchaseDialogViewModel
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.ForeignAddressInfoDialogViewModel
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.ConfirmAttachmentDeleteViewModel
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.ConfirmAttachmentSaveViewModel
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberViewModel
import sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeViewModel
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoViewModel
import sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.DraraTecErrorDialogViewModel
import sk.o2.mojeo2.onboarding.promotion.inputpromocode.OnboardingInputPromoCodesViewModel
import sk.o2.mojeo2.onboarding.promotion.invalidpromocode.OnboardingInvalidPromoCodeViewModel
import sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.OnboardingPromotionHighlightViewModel
import sk.o2.mojeo2.other.consent.offers.ConsentManagementOffersViewModel
import sk.o2.mojeo2.other.consent.partners.ConsentManagementPartnersOffersViewModel
import sk.o2.mojeo2.payment.methods.PaymentGatewayOpenerFactory
import sk.o2.mojeo2.payment.result.credit.CreditPaymentResultViewModel
import sk.o2.mojeo2.promocodes.PromoCodesViewModel
import sk.o2.mojeo2.promotion.ui.composables.CommonKt
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Header
import sk.o2.mojeo2.promotion.ui.tabs.GiftItem
import sk.o2.mojeo2.promotion.ui.tabs.PromotionItemsTabsViewModel
import sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem
import sk.o2.mojeo2.promotion.ui.tabs.composables.GiftRowKt
import sk.o2.mojeo2.prospect.main.dashboard.ui.ProspectDashboardViewModel
import sk.o2.mojeo2.prospect.main.other.ui.ProspectOtherViewModel
import sk.o2.mojeo2.ratedevents.detail.EventDetailsViewModel
import sk.o2.payment.ui.cardpaymentconfirm.CardPaymentConfirmViewModel
import sk.o2.url.Url

// Content lambdas of several screens, the one to run is picked by screenIndex.
class ScreenContentLambda(
    val screenIndex: Int,
    val argument: Any?,
) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(ignored: Int, screenIndex: Int, argument: Any?) : this(screenIndex, argument)

    /**
     * The result is Unit in every case except 17, which returns whatever createOpener returns.
     * Each case casts argument first, then p1, then p2, so a value of the wrong type throws
     * ClassCastException before anything is rendered. For example, screenIndex 7 with a
     * ChooseSimTypeViewModel and a Composer reaches ChooseSimTypeScreen, while the same call with
     * a PromoCodesViewModel fails at the first cast.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // This is read once for every call, but only cases 20, 23 and 25 use it, as the start of
        // their modifier chains.
        val modifierCompanion = Modifier.Companion.v
        // Indexes 0 to 28 each have their own case. Any other Int, negative ones included, falls
        // to the else branch and must then carry an EventDetailsViewModel.
        return when (screenIndex) {
            0 -> {
                val model = argument as CopyChecksumViewModel
                val composer = p1 as Composer
                // p2 is cast to Int in every Composer case, so a non-Int second argument throws
                // here even in cases that then pass only the RecomposeScopeImplKt.a(1) value on to
                // the screen.
                val stackTraceElementStrategy = p2 as Int
                // The call shape is the same in nearly every screen case: the cast model, the
                // composer, and the value from RecomposeScopeImplKt.a. Only case 28 passes 9 to
                // that call instead of 1.
                sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.CopyChecksumScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                // Unit is returned explicitly so that the Function2 result is Unit rather than
                // whatever the screen call yields.
                Unit
            }
            1 -> {
                // Index 1 follows the same cast-then-render shape as index 0, only with the
                // contract-signature confirmation view model and screen.
                val model = argument as ConfirmContractDocumentsSignatureViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.ConfirmContractDocumentsSignatureScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            2 -> {
                val model = argument as CompanyPurchaseDialogViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.CompanyPurchaseDialogScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            3 -> {
                val model = argument as ForeignAddressInfoDialogViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.ForeignAddressInfoDialogScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            4 -> {
                // The screen functions in cases 4, 5, 10, 11 and 12 have different names, but each
                // takes the same three arguments; the package path tells them apart.
                val viewModel = argument as ConfirmAttachmentDeleteViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.renderConfirmDeleteScreen(
                    viewModel,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            5 -> {
                val model = argument as ConfirmAttachmentSaveViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.showConfirmDialog(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            6 -> {
                // Index 6 needs an EntrepreneurIdentificationNumberViewModel, and a model of any
                // other type throws at this cast.
                val model = argument as EntrepreneurIdentificationNumberViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            7 -> {
                val model = argument as ChooseSimTypeViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            8 -> {
                val viewModel = argument as TransactionTypeInfoViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoScreen(
                    viewModel,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            9 -> {
                val viewModel = argument as DraraTecErrorDialogViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.DraraTecErrorDialogScreen(
                    viewModel,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            10 -> {
                // The screen function called here ends in ScreenForModel and takes the view model
                // directly, just like the other screen cases.
                val viewModel = argument as OnboardingInputPromoCodesViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.promotion.inputpromocode.OnboardingInputPromoCodesScreenForModel(
                    viewModel,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            11 -> {
                val model = argument as OnboardingInvalidPromoCodeViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.promotion.invalidpromocode.renderScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            12 -> {
                val model = argument as OnboardingPromotionHighlightViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.Screen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            13 -> {
                // The view model type is imported from sk.o2.consent.ui, while the screen function
                // it is passed to lives under sk.o2.mojeo2.other.consent.management.
                val model = argument as ConsentManagementViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.other.consent.management.ConsentManagementScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            14 -> {
                val model = argument as ConsentManagementOffersViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.other.consent.offers.ConsentManagementOffersScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            15 -> {
                val model = argument as ConsentManagementPartnersOffersViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.other.consent.partners.ConsentManagementPartnersOffersScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            16 -> {
                // Here too the view model comes from sk.o2.payment.ui, while the dialog screen it
                // feeds is in sk.o2.mojeo2.payment.cardpaymentconfirm.
                val model = argument as CardPaymentConfirmViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.payment.cardpaymentconfirm.CardPaymentConfirmDialogScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            17 -> {
                // This is the only case that does not use a Composer. p1 must be a Context and p2
                // a String, and the return value comes from the factory's controllerRegistry
                // rather than being Unit.
                val factory = argument as PaymentGatewayOpenerFactory
                // The opener is returned as the invoke result, so callers of case 17 receive it,
                // unlike every other case.
                factory.controllerRegistry.createOpener(p1 as Context, p2 as String)
            }
            18 -> {
                val viewModel = argument as CreditPaymentResultViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.payment.result.composables.CreditPaymentResultScreen(
                    viewModel,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            19 -> {
                // Index 19 renders PromoCodesRoot, while index 20 below draws a single Available
                // item of that view model's State.
                val viewModel = argument as PromoCodesViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.promocodes.PromoCodesRoot(
                    viewModel,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            20 -> {
                val availableItem = argument as PromoCodesViewModel.State.Item.Available
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                // In Kotlin, "and" binds tighter than "!=", so the second argument is (p2 and 3)
                // != 2. With p2 = 2 that gives false with first argument 0. With p2 = 3 it gives
                // true with first argument 1, and with p2 = 0 it gives true with first argument 0.
                // When p returns false, only composer.E() runs.
                if (composer.p(1 and stackTraceElementStrategy, stackTraceElementStrategy and 3 != 2)) {
                    // Box node holding the promo code icon and its title
                    val verticalPadding = DimensKt.itemVerticalPadding
                    // Both padding values come from DimensKt. contentPadding is also used by the
                    // description in case 25.
                    val modifier: Modifier = PaddingKt.g(modifierCompanion, DimensKt.contentPadding, verticalPadding)
                    // The measure policy comes from BoxKt.d with a fixed alignment and false. It
                    // is computed before the node is opened so it can be handed to Updater.c
                    // below.
                    val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.f, false)
                    // This hash is taken from composer.l() before the node is opened and is later
                    // handed to Updater.a.
                    val hashCode = composer.l().hashCode()
                    val map: PersistentCompositionLocalMap = composer.n()
                    // The modifier is resolved against the composer here and is only applied in
                    // the last Updater call, after the other node values.
                    val materializedModifier: Modifier = ComposedModifierKt.d(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If composer.j() returns null, ComposablesKt.a() is called, and if that
                    // returns, a NullPointerException ends the call before any node is started.
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    // composer.f() chooses between two paths: D receives the node factory, while o
                    // takes no argument.
                    if (composer.f()) {
                        composer.D(nodeFactory)
                    } else {
                        composer.o()
                    }
                    // These five Updater calls hand over the policy, the locals map, the hash, the
                    // h entry and the modifier, each paired with a ComposeUiNode.Companion field.
                    // Cases 23 and 25 repeat the same calls in the same order.
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, map, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d)
                    // The painter is loaded from a fixed resource id through
                    // PainterResources_androidKt.a. All the other icon arguments are constants.
                    IconKt.a(
                        PainterResources_androidKt.a(2131165453, composer, 0),
                        null,
                        null,
                        0L,
                        composer,
                        56,
                        12,
                    )
                    // The title's modifier starts from modifierCompanion, applies SizeKt.d with
                    // 1.0f, and then PaddingKt.h with innerSpacing.
                    val textModifier: Modifier = PaddingKt.h(SizeKt.d(modifierCompanion, 1.0f), DimensKt.innerSpacing, 0.0f, 2)
                    val title = availableItem.title
                    // The style is the itemTitle extension applied to MaterialTheme.c(composer),
                    // and the text colour is taken from MaterialTheme.a(composer).e().
                    val style: TextStyle = TypographyExtensionsKt.itemTitle(MaterialTheme.c(composer))
                    TextKt.b(
                        title,
                        textModifier,
                        MaterialTheme.a(composer).e(),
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
                        65016,
                    )
                    // This closes the branch that began with composer.C(). The false branch of p
                    // never reaches it and only calls composer.E().
                    composer.r()
                } else {
                    composer.E()
                }
                Unit
            }
            21 -> {
                val header = argument as Header
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.HeaderRow(
                    header,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            22 -> {
                val viewModel = argument as PromotionItemsTabsViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.promotion.ui.tabs.PromotionItemsTabsScreen(
                    viewModel,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            23 -> {
                val promotionItem = argument as GiftItem
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                // This is the same test as in case 20 with the operands of the first "and"
                // swapped, so for example p2 = 2 still gives (0, false).
                if (composer.p(stackTraceElementStrategy and 1, stackTraceElementStrategy and 3 != 2)) {
                    // Column node with the gift image, texts and optional validity and price
                    val modifier: Modifier = SizeKt.d(modifierCompanion, 1.0f)
                    // The column policy is built with the composer and 0 before the node starts,
                    // just like the box policy in case 20.
                    val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val hashCode = composer.l().hashCode()
                    val map: PersistentCompositionLocalMap = composer.n()
                    val materializedModifier: Modifier = ComposedModifierKt.d(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(nodeFactory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, map, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d)
                    // price and validity are copied into locals once, and the null test below
                    // reads only these locals.
                    val imageUrl = promotionItem.imageUrl
                    val price = promotionItem.price
                    val validity = promotionItem.validity
                    // Children are emitted in a fixed order: the image, a rowSpacing spacer, then
                    // the name and description through GiftTitle.
                    GiftRowKt.GiftImage(imageUrl, composer, 0)
                    val rowSpacing = DimensKt.rowSpacing
                    SpacerKt.a(composer, SizeKt.f(modifierCompanion, rowSpacing))
                    // GiftTitle receives both name and description, with 6 as its last argument
                    // instead of the 0 used for GiftImage.
                    GiftRowKt.GiftTitle(promotionItem.name, promotionItem.description, composer, 6)
                    // The extra spacer and the validity-and-price row appear only when at least
                    // one of the two is non-null. For example, validity null and price set takes
                    // the else path and calls GiftValidityAndPrice(null, price). When both are
                    // null, nothing is drawn between the title and the section spacer.
                    if (validity == null && price == null) {
                        // Each branch calls composer.M with its own constant and then composer.G.
                        composer.M(1585356239)
                        composer.G()
                    } else {
                        composer.M(1585143858)
                        SpacerKt.a(composer, SizeKt.f(modifierCompanion, rowSpacing))
                        GiftRowKt.GiftValidityAndPrice(validity, price, composer, 0)
                        composer.G()
                    }
                    // The sectionSpacing spacer is emitted on both branches, so every gift column
                    // ends with it.
                    SpacerKt.a(composer, SizeKt.f(modifierCompanion, DimensKt.sectionSpacing))
                    composer.r()
                } else {
                    composer.E()
                }
                Unit
            }
            24 -> {
                // Index 24 renders only the gift image for a bare Url, the same composable that
                // case 23 calls with 0 instead of the RecomposeScopeImplKt.a(1) value.
                val imagePicture = argument as Url
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                GiftRowKt.GiftImage(
                    imagePicture,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            25 -> {
                val scratchedOffItem = argument as ScratchCardItem.ScratchedOff
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                // The same bit test as cases 20 and 23 decides between building the column and
                // calling composer.E().
                if (composer.p(stackTraceElementStrategy and 1, stackTraceElementStrategy and 3 != 2)) {
                    // Column node with the image, title, optional description and optional validity
                    val modifier: Modifier = ModifierExtKt.testTag(
                        PaddingKt.e(SizeKt.u(SizeKt.d(modifierCompanion, 1.0f)), CommonKt.scratchRowPadding),
                        "scratchedScratchRowColumn",
                    )
                    // The column's modifier just above carries the tag scratchedScratchRowColumn.
                    // The image, title and description below each get their own
                    // scratchedScratchRow tag. The policy call passes 48 where case 23 passes 0.
                    val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48)
                    val hashCode = composer.l().hashCode()
                    val map: PersistentCompositionLocalMap = composer.n()
                    val materializedModifier: Modifier = ComposedModifierKt.d(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(nodeFactory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, map, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d)
                    val imageModifier: Modifier = ModifierExtKt.testTag(
                        SizeKt.f(SizeKt.d(modifierCompanion, 1.0f), CommonKt.scratchImageHeight),
                        "scratchedScratchRowImage",
                    )
                    // imageUrl and validity are copied into locals once, while description is read
                    // from the item property both at its null test and again when it is passed to
                    // the text.
                    val imageUrl = scratchedOffItem.imageUrl
                    val validity = scratchedOffItem.validity
                    // IconAsyncImage gets the tagged image modifier, whose height is set from
                    // CommonKt.scratchImageHeight, plus false, null and the URL.
                    sk.o2.mojeo2.base.composables.IconAsyncImage(
                        imageModifier,
                        false,
                        null,
                        imageUrl,
                        composer,
                        48,
                        4,
                    )
                    // This wrapped base is used only for the title. The description builds its own
                    // identical SizeKt.v call inline.
                    val wrapModifier: Modifier = SizeKt.v(modifierCompanion, null, 3)
                    // innerSpacing is reused both for the title padding and for the padding of the
                    // validity label below.
                    val innerSpacing = DimensKt.innerSpacing
                    val var3: Modifier = ModifierExtKt.testTag(
                        PaddingKt.j(wrapModifier, 0.0f, innerSpacing, 0.0f, 0.0f, 13),
                        "scratchedScratchRowTitle",
                    )
                    val name = scratchedOffItem.name
                    // The title passes 0L as its colour and takes style c from
                    // MaterialTheme.c(composer). The description differs by passing an explicit
                    // secondary colour.
                    val titleStyle: TextStyle = MaterialTheme.c(composer).c
                    TextKt.b(
                        name,
                        var3,
                        0L,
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
                        titleStyle,
                        composer,
                        0,
                        0,
                        65020,
                    )
                    // The description text is emitted only when the item has a description;
                    // otherwise the M and G pair with another constant runs and nothing is drawn.
                    if (scratchedOffItem.description != null) {
                        composer.M(-1217199222)
                        val var9: Modifier = ModifierExtKt.testTag(
                            PaddingKt.j(SizeKt.v(modifierCompanion, null, 3), 0.0f, DimensKt.contentPadding, 0.0f, 0.0f, 13),
                            "scratchedScratchRowDescription",
                        )
                        val description = scratchedOffItem.description
                        val descriptionStyle: TextStyle = MaterialTheme.c(composer).j
                        // The colour is ColorsKt.secondaryColor applied to the current content
                        // colour, which is read through composer.k(ContentColorKt.a) and cast to
                        // Color.
                        TextKt.b(
                            description,
                            var9,
                            ColorsKt.secondaryColor((composer.k(ContentColorKt.a) as Color).a, composer),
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
                            descriptionStyle,
                            composer,
                            0,
                            0,
                            65016,
                        )
                        composer.G()
                    } else {
                        composer.M(-1216737508)
                        composer.G()
                    }
                    // The validity label is independent of the description. For example, a null
                    // description with a set validity gives the image, the title, then the label
                    // padded by innerSpacing.
                    if (validity != null) {
                        composer.M(-1216691256)
                        CommonKt.PromotionItemValidityLabel(
                            PaddingKt.j(modifierCompanion, 0.0f, innerSpacing, 0.0f, 0.0f, 13),
                            validity,
                            composer,
                            0,
                        )
                        composer.G()
                    } else {
                        composer.M(-1216518276)
                        composer.G()
                    }
                    // This closes the column opened by composer.C() above, after all optional
                    // children have been emitted.
                    composer.r()
                } else {
                    // When p returns false, none of the column's children are emitted in this
                    // call.
                    composer.E()
                }
                Unit
            }
            26 -> {
                // Indexes 26 and 27 render the prospect dashboard and the prospect "other" screen
                // with the usual three arguments.
                val model = argument as ProspectDashboardViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.prospect.main.dashboard.ui.ProspectDashboardScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            27 -> {
                val model = argument as ProspectOtherViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                sk.o2.mojeo2.prospect.main.other.ui.ProspectOtherScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            28 -> {
                // The view model type comes from sk.o2.daterangepicker, while the screen it is
                // passed to is under sk.o2.mojeo2.ratedevents.
                val model = argument as DateRangePickerDialogViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                // This is the only screen call that passes RecomposeScopeImplKt.a(9) rather than
                // a(1).
                sk.o2.mojeo2.ratedevents.daterangepicker.DateRangePickerScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(9),
                )
                Unit
            }
            else -> {
                // Reached for any screenIndex outside 0 to 28, for example 29 or -1. The argument
                // must then be an EventDetailsViewModel, or this cast throws.
                val model = argument as EventDetailsViewModel
                val composer = p1 as Composer
                val stackTraceElementStrategy = p2 as Int
                // Event details are rendered with the same three-argument shape as the other
                // screen cases, and the branch then returns Unit.
                sk.o2.mojeo2.ratedevents.detail.EventDetailsScreen(
                    model,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
        }
    }
}
