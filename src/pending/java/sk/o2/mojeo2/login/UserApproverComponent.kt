/*
 * Makes the LoginScope component expose its UserApprovalRepository binding through an accessor
 * property.
 */
package sk.o2.mojeo2.login

import com.squareup.anvil.annotations.ContributesTo
import scopes.LoginScope
import userapproval.UserApprovalRepository

@ContributesTo(LoginScope::class)
interface UserApproverComponent {
  val userApprovalRepository: UserApprovalRepository
}
