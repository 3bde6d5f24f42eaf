/*
 * Describes one plan in the language named by its language field: title, description, price and
 * currency, period and recurrence, additional information, terms, and the sold and deletable
 * indicators. Every value, including the price and the indicators, is a string.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class PlanDetail {
    @SerializedName("language")
    private String language;

    @SerializedName("planTitle")
    private String planTitle;

    @SerializedName("planDescription")
    private String planDescription;

    /**
     * The price arrives as text and is read together with planCurrency.
     */
    @SerializedName("planPrice")
    private String planPrice;

    @SerializedName("planCurrency")
    private String planCurrency;

    @SerializedName("planPeriod")
    private String planPeriod;

    @SerializedName("planRecurringDay")
    private String planRecurringDay;

    @SerializedName("planRecurringType")
    private String planRecurringType;

    @SerializedName("planAdditionalInformation")
    private String planAdditionalInformation;

    @SerializedName("soldPlanIndicator")
    private String soldPlanIndicator;

    @SerializedName("deletablePlanIndicator")
    private String deletablePlanIndicator;

    @SerializedName("termsAndConditions")
    private String termsAndConditions;
}
