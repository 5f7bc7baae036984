package com.ralrinor.mario;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String PACKAGE_NAME = "com.ralrinor.mario.youyisc";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "youyisc";
    public static final int VERSION_CODE = 13;
    public static final String VERSION_NAME = "";
}
