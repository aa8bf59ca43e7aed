// Stand-in for a mediation adapter's ad slot (outside code): keeps the loaded full-screen ad.
package mediationapi;

public class AdHolder {
    public Object ad;
}
