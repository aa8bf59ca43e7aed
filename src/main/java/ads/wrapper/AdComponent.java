package ads.wrapper;

/**
 * What the banner views and the full-screen ad handlers have in common: each is one ad of the
 * plug-in.
 */
public interface AdComponent {
}
