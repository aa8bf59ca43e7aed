package ads.wrapper;

/**
 * Told about a banner container's visibility (the container keeps none).
 */
public interface VisibilityCallback {
}
