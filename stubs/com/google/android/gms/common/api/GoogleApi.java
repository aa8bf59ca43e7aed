// Stand-in for Play services' GoogleApi (outside code): a client of one API, made for a
// context and an activity.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import androidx.work.impl.model.ApiDescription;

public class GoogleApi {
    /**
     * The empty constructor keeps and checks none of its arguments, unlike Play services'
     * GoogleApi, which rejects a null context, API or settings.
     */
    public GoogleApi(Context context, Activity activity, ApiDescription api, ApiOptions options, GoogleApiSettings settings) {
    }
}
