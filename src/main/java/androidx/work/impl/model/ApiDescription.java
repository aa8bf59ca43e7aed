/*
 * All three fields are public, final and set only by the constructor, which accepts any values,
 * nulls included, without checks.
 */
package androidx.work.impl.model;

import com.google.android.gms.ads.internal.overlay.GamesCall;

import converters.ClientConverter;

/**
 * An API description: its name, the builder of its clients and the key they are kept under.
 */
public final class ApiDescription {
    public final String name;
    public final ClientConverter builder;
    public final GamesCall key;

    public ApiDescription(String name, ClientConverter builder, GamesCall key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
