// Stands in for Play services App Set's service proxy (obfuscated internal): the remote binder.
package appset;

import android.os.IBinder;

public class AppSetService {
    public IBinder remote;
}
