// Stand-in for Google Mobile Ads' AdError as passed to a failed full-screen show (outside code).
package adsdk;

public class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
