/*
 * Stand-in for Firebase messaging: it keeps the topics subscribed to. No server is here.
 */
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    static FirebaseMessaging instance;
    public final Set<String> topics = new LinkedHashSet<>();

    /** The one instance. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Subscribes to the topic. */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
