/*
 * One userInfo query row; subscriber and prospect are null when no joined row matches.
 */
package sk.o2.mojeo2.db

import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.subscriber.SubscriberId
import sk.o2.user.UserId

data class UserInfo(
    val userId: UserId,
    val selectedSubscriberId: SubscriberId?,
    val prospectId: ProspectId?
)
