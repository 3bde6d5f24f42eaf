/*
 * Holds a private lambda taking a tab value and doing nothing with it.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import sk.o2.mojeo2.bundling.bundling.Item

private val ManagementBodyTabSelected3: (Item.MembersList.EligibleToManage.Tab) -> Unit = {}
