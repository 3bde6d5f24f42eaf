/*
 * Navigation callback that the FAQ screen invokes and its controller implements.
 */
package sk.o2.mojeo2.subscription.ui.faq

public interface SubscriptionsFaqNavigator {
    public fun navigateBack()
}
