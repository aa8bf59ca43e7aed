// Stand-in for the OMID session registry (outside code): the live ad sessions.
package session;

import java.util.ArrayList;
import java.util.Collection;

public class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();
    public final Collection<Object> sessions = new ArrayList<>();
}
