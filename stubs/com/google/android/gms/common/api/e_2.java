// Stand-in for Play services' API client base (outside code): a client of one API, made for a
// context and an activity.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import androidx.work.impl.model.u_2;

public class e_2 {
    public e_2(Context context, Activity activity, u_2 api, b_2 options, d_2 settings) {
    }
}
