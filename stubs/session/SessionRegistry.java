// Stands in for CameraX camera2's capture-session repository (renamed internal).
package session;

import camera.SessionHandle;

public class SessionRegistry {
    public final Object lock = new Object();
    public Object sessions;

    /**
     * Empty here, while CameraX's repository drops the closed session from its tracked sets.
     */
    public void onSessionClosed(SessionHandle session) {
    }
}
