/*
 * Gives every subclass a final version field that is fixed at construction.
 */
package app.parcel;

/**
 * Base of parcelable records that carry a format version.
 */
public abstract class ParcelableBase {
    public final int version;

    public ParcelableBase(int version) {
        this.version = version;
    }
}
