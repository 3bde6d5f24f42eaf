/*
 * Builds a kotlinx.serialization serializer chosen by the kind fixed at construction. Kinds 0 to 6
 * and 8 wrap one API model's element serializer in an ArrayListSerializer. Kind 7 gives a
 * LinkedHashMapSerializer with string keys and values, and every other kind gives the list
 * serializer of financial documents. Each invoke call creates a new serializer object, so a caller
 * that wants one shared instance must keep it itself.
 */
package sk.o2.mojeo2.usergroups;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import sk.o2.mojeo2.evdera.ApiFinancialDocument;

/** Supplies the list and map serializers of the user group API models, picked by kind. */
public final class UserGroupSerializerProvider implements Function0 {
    /**
     * Only invoke reads this value; any value outside 0 to 8, negatives included, takes the
     * default branch instead of failing.
     */
    public final int kind;

    public UserGroupSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    BenefitUsagesResponse.Companion companion = BenefitUsagesResponse.Companion;
                    // Kinds 0 to 6 and 8 all take this shape: only the element serializer differs,
                    // and the result handles a JSON array of those elements.
                    return new ArrayListSerializer<>(ApiUserGroupBenefitUsage.Companion.serializer());
                }
            case 1:
                {
                    EvdeRaResponse.Companion companion = EvdeRaResponse.Companion;
                    return new ArrayListSerializer<>(ApiUserGroupMemberFinDocs.Companion.serializer());
                }
            case 2:
                {
                    UserGroupsResponse.Companion companion = UserGroupsResponse.Companion;
                    return new ArrayListSerializer<>(ApiUserGroup.Companion.serializer());
                }
            case 3:
                {
                    ApiUserGroup.Companion companion = ApiUserGroup.Companion;
                    return new ArrayListSerializer<>(ApiUserGroup.Member.Companion.serializer());
                }
            case 4:
                {
                    ApiUserGroup.Member.Companion companion = ApiUserGroup.Member.Companion;
                    return new ArrayListSerializer<>(ApiUserGroup.Benefit.Companion.serializer());
                }
            case 5:
                {
                    ApiUserGroupAccountBalance.Companion companion = ApiUserGroupAccountBalance.Companion;
                    return new ArrayListSerializer<>(ApiUserGroupAccountBalance.Earn.Companion.serializer());
                }
            case 6:
                {
                    ApiUserGroupAccountBalance.Companion companion = ApiUserGroupAccountBalance.Companion;
                    return new ArrayListSerializer<>(ApiUserGroupAccountBalance.Burn.Companion.serializer());
                }
            case 7:
                {
                    ApiUserGroupAccountBalance.Burn.Companion companion = ApiUserGroupAccountBalance.Burn.Companion;
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // One StringSerializer instance serves both keys and values, so this kind
                    // turns a JSON object of string fields into a map that keeps their insertion
                    // order.
                    return new LinkedHashMapSerializer<>(stringSerializer, stringSerializer);
                }
            case 8:
                {
                    ApiUserGroupAccountBalance.EarnLog.Companion companion = ApiUserGroupAccountBalance.EarnLog.Companion;
                    return new ArrayListSerializer<>(ApiUserGroupAccountBalance.EarnLog.MemberEligibilityResult.Companion.serializer());
                }
            // Kind 9 and above and any negative kind also land here; for example, kind 12 yields
            // the financial document list serializer.
            default:
                {
                    ApiUserGroupMemberFinDocs.Companion companion = ApiUserGroupMemberFinDocs.Companion;
                    return new ArrayListSerializer<>(ApiFinancialDocument.Companion.serializer());
                }
        }
    }
}
