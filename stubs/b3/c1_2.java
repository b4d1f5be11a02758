// Stand-in for Google Mobile Ads' settings service (the remote interface that the settings manager
// talks to): it keeps what it is handed, and reaches nothing remote.
package b3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.fo;

public class c1_2 {

    public i2_2 initializationListener;
    public fo adapterCreator;
    public v2_2 requestConfiguration;

    public void C3(i2_2 listener) throws RemoteException {
        initializationListener = listener;
    }

    public void r2(fo creator) throws RemoteException {
        adapterCreator = creator;
    }

    public void J1(v2_2 configuration) throws RemoteException {
        requestConfiguration = configuration;
    }
}
