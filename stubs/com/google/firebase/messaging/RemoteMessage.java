// Stand-in for Firebase Cloud Messaging (not served by any registry): one push message.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

/**
 * A push message: its id, its data pairs and, when it has one, its notification.
 */
public class RemoteMessage {

    private final String mMessageId;
    private final Map<String, String> mData;
    private final Notification mNotification;

    public RemoteMessage(String messageId, Map<String, String> data, Notification notification) {
        mMessageId = messageId;
        mData = data == null ? Collections.<String, String>emptyMap() : data;
        mNotification = notification;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public Map<String, String> getData() {
        return mData;
    }

    public Notification getNotification() {
        return mNotification;
    }

    /** The notification part of a message: title and body. */
    public static class Notification {

        private final String mTitle;
        private final String mBody;

        public Notification(String title, String body) {
            mTitle = title;
            mBody = body;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }
    }
}
