// Stands in for OkHttp's RealCall (obfuscated): told when an exchange's message is done.
package jj;

import camera.j1_2;

import java.io.IOException;

public class h_2 {
    public void c(j1_2 exchange, boolean requestDone, boolean responseDone, IOException e) {
    }
}
