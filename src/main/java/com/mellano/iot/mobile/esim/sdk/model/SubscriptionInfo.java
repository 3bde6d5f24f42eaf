/*
 * Snapshot of one SIM subscription with value-based equality: carrier and display names, number,
 * ICCID, MCC and MNC, slot index, and the enabled, embedded, roaming and per-service preference
 * flags. equals and hashCode cover the same fourteen fields, so two instances holding identical
 * values compare equal and hash alike. That lets them act as map keys or be deduplicated in hash
 * sets.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SubscriptionInfo {
    @SerializedName("carrierName")
    private String carrierName;

    @SerializedName("subscriptionId")
    private int subscriptionId;

    @SerializedName("isEnabled")
    private boolean isEnabled;

    @SerializedName("isEmbedded")
    private boolean isEmbedded;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("number")
    private String number;

    @SerializedName("mcc")
    private int mcc;

    @SerializedName("mnc")
    private int mnc;

    @SerializedName("isDataRoaming")
    private boolean isDataRoaming;

    @SerializedName("isPreferredForText")
    private boolean isPreferredForText;

    @SerializedName("isPreferredForCall")
    private boolean isPreferredForCall;

    @SerializedName("isPreferredForData")
    private boolean isPreferredForData;

    @SerializedName("simSlotIndex")
    private int simSlotIndex;

    @SerializedName("iccId")
    private String iccId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // SubscriptionInfo, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubscriptionInfo that = (SubscriptionInfo) obj;
        // Primitive fields compare with ==, while the string fields go through Objects.equals, so
        // two null display names, numbers or ICCIDs count as equal.
        return
            subscriptionId == that.subscriptionId && isEnabled == that.isEnabled && isEmbedded == that.isEmbedded &&
            isDataRoaming == that.isDataRoaming && mcc == that.mcc && mnc == that.mnc &&
            isPreferredForText == that.isPreferredForText &&
            isPreferredForCall == that.isPreferredForCall &&
            isPreferredForData == that.isPreferredForData && Objects.equals(displayName, that.displayName) &&
            Objects.equals(carrierName, that.carrierName) && Objects.equals(number, that.number) &&
            Objects.equals(iccId, that.iccId) && simSlotIndex == that.simSlotIndex;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the primitives and hashes them as one array; any field added to or
        // removed from equals must be changed here too, or equal objects could hash differently.
        return
                Objects.hash(
                        displayName, carrierName, subscriptionId, isEnabled, isEmbedded, isDataRoaming, number, iccId, mcc,
                        mnc, isPreferredForText, isPreferredForCall, isPreferredForData, simSlotIndex);
    }
}
