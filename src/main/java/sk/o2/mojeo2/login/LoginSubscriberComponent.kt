/*
 * Empty Anvil contribution to the SubscriberScope component; it adds no members to that component.
 */
package sk.o2.mojeo2.login

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface LoginSubscriberComponent {

}
