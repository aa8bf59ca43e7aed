/*
 * An immutable value passed to every StoreTarget method. The targets read its fields directly and
 * test only webUrl and storeAppId for null.
 */
package app.storelink;

/**
 * What the game asks a store for: the app's package ("mp"), the store type, the app's id in that
 * store ("mi", for stores that key their pages by their own id) and a web link of the game's own
 * ("mw"). Any of the strings may be null.
 */
public final class StoreRequest {
    public final String packageName;
    public final int type;
    public final String storeAppId;
    /**
     * When set, both kinds of target use this as the web link in place of one they would build.
     */
    public final String webUrl;

    public StoreRequest(String packageName, int type, String storeAppId, String webUrl) {
        this.packageName = packageName;
        this.type = type;
        this.storeAppId = storeAppId;
        this.webUrl = webUrl;
    }
}
