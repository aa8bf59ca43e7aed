/*
 * Holds one l_2 callback in a final field so PlayTaskListener can pass it to an ImageRequest.
 */
package app.bridge;

import androidx.work.impl.model.l_2;

public final class CallbackHolder {

    public final l_2 callback;

    public CallbackHolder(l_2 callback) {
        this.callback = callback;
    }
}
