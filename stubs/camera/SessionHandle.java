// Stands in for a CameraX camera2 capture session (renamed internal): its repository and close.
package camera;

import session.SessionRegistry;

public class SessionHandle {
    public SessionRegistry registry;

    public void finishClose() {
    }
}
