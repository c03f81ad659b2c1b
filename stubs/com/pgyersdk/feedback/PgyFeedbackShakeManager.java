package com.pgyersdk.feedback;

/**
 * Stand-in for the unserved Pgyer SDK's shake-to-feedback manager. Nothing registers a shake
 * listener, so unregistering has nothing to do.
 */
public class PgyFeedbackShakeManager {
    public static void unregister() {
    }
}
