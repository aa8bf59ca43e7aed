/*
 * Wraps one list of ShortcutInfo. It is written as a typed list, and the creator reads it back
 * with ShortcutInfo's own creator. The list is the only content, so the write and the read must
 * stay the same.
 */
package appshortcuts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The shortcuts the service answers with; AppShortcutsCallback code 2 reads it.
 */
public final class ShortcutsResult implements Parcelable {
    public static final Parcelable.Creator<ShortcutsResult> CREATOR = new Parcelable.Creator<ShortcutsResult>() {
        @Override
        public ShortcutsResult createFromParcel(Parcel parcel) {
            // createTypedArrayList returns null when a null list was written, so shortcuts may be
            // null after a read.
            return new ShortcutsResult(parcel.createTypedArrayList(ShortcutInfo.CREATOR));
        }

        @Override
        public ShortcutsResult[] newArray(int size) {
            return new ShortcutsResult[size];
        }
    };
    public final List<ShortcutInfo> shortcuts;

    public ShortcutsResult(List<ShortcutInfo> shortcuts) {
        this.shortcuts = shortcuts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.shortcuts);
    }
}
