package sk.o2.payment.ui.cardpaymentconfirm

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.payment.cardpaymentconfirm.CardPaymentConfirmDialogController

internal class CardPaymentConfirmViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val intentHelper: ControllerIntentHelper,
    private val dialogController: CardPaymentConfirmDialogController,
) : BaseViewModel<CardPaymentConfirmViewModel.State>(State, dispatcherProvider){

    /**
     * State is a field-less singleton, so the value passed to BaseViewModel can never change
     * content.
     */
    object State
}
