// Stand-in for an OMID ad session (outside code): holds its publisher.
package adsession;

import com.iab.omid.library.unity3d.publisher.a_2;

public class VolumeSession {
    public final a_2 publisher;

    public VolumeSession(a_2 publisher) {
        this.publisher = publisher;
    }
}
