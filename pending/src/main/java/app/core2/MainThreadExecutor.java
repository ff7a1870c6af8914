/*
 * Hands each command to the Handler held by MlTaskExecutor's shared instance, which queues
 * commands in the order they are posted.
 */
package app.core2;

import android.os.Handler;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
  INSTANCE;

  @Override
  public final void execute(Runnable command) {
    final Handler handler = MlTaskExecutor.getSharedInstance().handler;
    handler.post(command);
  }
}
