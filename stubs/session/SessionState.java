// Stand-in for the OMID shared state (outside code): last device volume and the session registry.
package session;

public class SessionState {
    public float volume;
    public SessionRegistry registry;
}
