// Stand-in for OMID's AdSession (outside code): holds its publisher.
package com.iab.omid.library.unity3d.adsession;

import com.iab.omid.library.unity3d.publisher.AdSessionStatePublisher;

public class AdSession {
    public final AdSessionStatePublisher publisher;

    public AdSession(AdSessionStatePublisher publisher) {
        this.publisher = publisher;
    }
}
