// Stand-in for Firebase's intent-handling service (outside code).
package service;

import android.content.Intent;

public interface IntentProcessor {
    void process(Intent intent);
}
