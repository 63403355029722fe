/*
 * Read access to one product's fields (sku, trial days, formatted and float price, currency code,
 * period), with each string also readable as a ByteString.
 */
package com.dortedex.sketchpro.datastore;

public interface ProductOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
    String getSku();
    com.google.protobuf.ByteString
    getSkuBytes();
    int getTrialDays();
    String getFormattedPrice();
    com.google.protobuf.ByteString
    getFormattedPriceBytes();
    String getCurrencyCode();
    com.google.protobuf.ByteString
    getCurrencyCodeBytes();
    String getPeriod();
    com.google.protobuf.ByteString
    getPeriodBytes();
    float getFloatPrice();
}
