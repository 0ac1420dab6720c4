// Stand-in for Firebase Cloud Messaging (not served by any registry): the service that receives push
// messages. No Firebase project is behind this build, so no token or message arrives by itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Receives push messages and new registration tokens. Nothing is delivered here by a push
 * server; a subclass's callbacks run only when called directly.
 */
public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
