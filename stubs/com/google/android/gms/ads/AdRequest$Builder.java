// Stand-in for Google Mobile Ads' AdRequest.Builder (outside code): the request parameters of
// com.lanrano.inapp.AbstractStore's kind 4 (custom targeting, extras, content URLs).
package com.google.android.gms.ads;

import com.lanrano.inapp.AbstractStore;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class AdRequest$Builder extends AbstractStore {
    public AdRequest$Builder(int kind) {
        super(kind);
    }

    /** The builder itself, as the SDK's builders return from their setters. */
    @Override
    public AbstractStore create() {
        return this;
    }

    // The type-visitor and spec roles of AbstractStore are not a builder's.
    @Override
    public void handle(androidx.work.impl.model.i_2 spec) {
    }

    @Override
    public void reset() {
    }

    @Override
    public String describe() {
        return "AdRequest.Builder";
    }

    @Override
    public void visitTypeVariable(TypeVariable<?> type) {
    }

    @Override
    public void visitWildcard(WildcardType type) {
    }

    @Override
    public void visitClass(Class<?> type) {
    }

    @Override
    public void visitParameterized(ParameterizedType type) {
    }
}
