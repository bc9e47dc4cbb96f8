/*
 * Keeps the binder handed over on connection in the static Appss.lockerBinder, cast to
 * LockerBinder, so a different IBinder type throws ClassCastException; a disconnect leaves the
 * field as it was.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class AppssServiceConnection implements ServiceConnection {
    final Appss app;

    AppssServiceConnection(Appss app) {
        this.app = app;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Appss.lockerBinder = (LockerBinder)binder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {}
}
