/*
 * Subclasses the Firebase messaging service but overrides nothing, so only the inherited behavior
 * runs.
 */
package com.alvato.botola.data.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

public class BotolaFirebaseMessagingService extends FirebaseMessagingService {
}
