/*
 * Holds the app's messaging permission name as a constant for code to reference.
 */
package com.brarofen.pictures.restore;

public final class Manifest {
  public static final class permission {
    /**
     * Permission required to receive messaging
     */
    public static final java.lang.String C2D_MESSAGE = "com.brarofen.pictures.restore.permission.C2D_MESSAGE";
  }
}
