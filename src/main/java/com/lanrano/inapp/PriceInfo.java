/*
 * Holds one price: an amount in whole currency units, already converted from micros, beside the
 * store's own formatted string.
 */
package com.lanrano.inapp;

public final class PriceInfo {
    public final String currencyCode;
    public final double amount;
    public final String formattedPrice;

    public PriceInfo(String currencyCode, double amount, String formattedPrice) {
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.formattedPrice = formattedPrice;
    }
}
