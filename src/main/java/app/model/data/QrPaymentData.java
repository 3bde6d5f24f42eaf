/*
 * Carries a QR payment's details, all as strings, for Gson; the annotations bind qrImage and
 * qrUrlPostData to the JSON keys QRImage and QRURLPostData.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

import app.model.base.BaseModel;

public class QrPaymentData extends BaseModel {
    public String amount;
    public String constantSymbol;
    public String currency;
    public String expiry;
    public String iban;
    public String message;
    @SerializedName("QRImage")
    public String qrImage;
    @SerializedName("QRURLPostData")
    public String qrUrlPostData;
    public String recipientName;
    public String reference;
    public String specificSymbol;
    public String variableSymbol;

    public QrPaymentData() {}

    public QrPaymentData(int i) {}
}
