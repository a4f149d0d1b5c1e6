// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging,
// not served by any registry here): a plain Service; no messages arrive without the FCM backend.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
