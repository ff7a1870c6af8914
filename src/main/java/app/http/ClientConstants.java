/*
 * Holds one shared constant, a PooledObjectInfo built with the value 7.
 */
package app.http;

import db.PooledObjectInfo;

public interface ClientConstants {

  PooledObjectInfo DEFAULT_POOL_SIZE = new PooledObjectInfo(7);
}
