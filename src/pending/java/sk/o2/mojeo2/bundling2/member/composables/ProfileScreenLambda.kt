/*
 * Stores a composable lambda in a module-internal value; calling it inside a composition stacks
 * five row composables top to bottom in a Column. Every argument is a fixed value built in place,
 * and the one click callback is an empty lambda, so nothing here holds state or reacts to input.
 */
package sk.o2.mojeo2.bundling2.member.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.bundling2.member.Item
import sk.o2.msisdn.Msisdn

internal val profileScreenLambda = @Composable {
    Column {
        headerRow(
            modifier = Modifier,
            item = Item.Header(
                admin = "Jozko Mrkvicka",
                member = "Admin",
                msisdn = Msisdn("948123456")
            )
        )
        // Only this row and the tariff title row take a pos, numbered 1 and 2 in the order they
        // appear in the column.
        suspendedRow(
            pos = 1,
            modifier = Modifier.fillMaxWidth(),
            onUnsuspendClick = {}
        )
        tariffTitleRow(
            modifier = Modifier.fillMaxWidth(),
            pos = 2,
            item = Item.TariffTitle(
                "Tariff title",
                isInvoiceEnabled = false
            )
        )
        missingInvoiceApprovalRow(
            modifier = Modifier.fillMaxWidth()
        )
        sectionTitleRow(
            modifier = Modifier.fillMaxWidth(),
            item = Item.SectionTitle(
                text = "Settings"
            )
        )
    }
}
