// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (outside code).
package query;

public interface QueryCallback {
    void onSuccess(String query);

    void onFailure(String error);
}
