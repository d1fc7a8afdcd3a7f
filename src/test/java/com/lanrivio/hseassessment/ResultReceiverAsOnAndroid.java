/*
 * Robolectric shadow for ResultReceiver.send: as on a device, onReceiveResult is posted to the
 * receiver's Handler when it has one and runs at once on the caller's thread only when it has
 * none.
 */
package com.lanrivio.hseassessment;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Android delivers ResultReceiver.send through the receiver's Handler; Robolectric's own shadow calls it on the sender's thread. */
@Implements(ResultReceiver.class)
public class ResultReceiverAsOnAndroid {
    @RealObject
    private ResultReceiver real;

    @Implementation
    protected void send(int resultCode, Bundle resultData) {
        // Read by reflection, since ResultReceiver exposes its Handler through no public getter.
        Handler handler = ReflectionHelpers.getField(real, "mHandler");
        Runnable deliver = () -> ReflectionHelpers.callInstanceMethod(real, "onReceiveResult",
                ClassParameter.from(int.class, resultCode), ClassParameter.from(Bundle.class, resultData));
        if (handler != null) handler.post(deliver); else deliver.run();
    }
}
