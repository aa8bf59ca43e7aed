/*
 * Single-method callback that receives whether an earlier step, such as billing setup, succeeded.
 */
package com.lanrano.inapp;

public interface BooleanCallback {
    void onResult(boolean success);
}
