package sk.o2.mojeo2.onboarding.domain

/**
 * Both prices are stored as given; nothing here sums the items.
 */
data class Deposit(val priceWithDeposit: Double, val priceWithoutDeposit: Double, val items: List<Item>) {
    data class Item(val title: String, val amount: Double)
}
