/*
 * Holds the custom JPush message permission name as a string constant.
 */
package com.ralrinor.mario;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.ralrinor.mario.youyisc.permission.JPUSH_MESSAGE";
  }
}
