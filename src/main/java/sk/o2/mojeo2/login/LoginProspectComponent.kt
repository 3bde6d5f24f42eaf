/*
 * Empty Anvil contribution to the ProspectScope component; it adds no members to that component.
 */
package sk.o2.mojeo2.login

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.mojeo2.prospect.di.ProspectScope

@ContributesTo(ProspectScope::class)
interface LoginProspectComponent {

}
