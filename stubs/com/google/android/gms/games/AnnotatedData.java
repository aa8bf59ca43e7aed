// Stand-in for Play Games' AnnotatedData (outside code): a call's result, held in value.
package com.google.android.gms.games;

/**
 * No staleness flag in this stub, unlike Play Games' AnnotatedData, which also reports through
 * isStale() whether the data came from a stale cache.
 */
public final class AnnotatedData {
    public final Object value;

    public AnnotatedData(Object value) {
        this.value = value;
    }
}
