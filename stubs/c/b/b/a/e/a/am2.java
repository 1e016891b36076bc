// Stand-in for an internal part of the Google Mobile Ads SDK (not served here): nothing is loaded.
package c.b.b.a.e.a;

import android.os.RemoteException;

/** The native ad loader builder. */
public class am2 {
    public void z2(g5 listener) throws RemoteException {
    }

    public void m5(l2 options) throws RemoteException {
    }

    public void K3(kk2 listener) throws RemoteException {
    }

    /** Builds the loader. */
    public Object C6() throws RemoteException {
        return this;
    }
}
