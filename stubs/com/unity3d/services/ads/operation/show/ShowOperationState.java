// Stand-in for Unity Ads' show operation (outside code): b records that the placement's show started.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public String started;

    public static void b(ShowOperationState state, String placementId) {
        state.started = placementId;
    }
}
