// Stand-in for androidx.activity's OnBackPressedDispatcher (outside code).
package androidx.activity;

/**
 * Empty here; androidx's dispatcher holds and runs back callbacks.
 */
public class OnBackPressedDispatcher {
}
