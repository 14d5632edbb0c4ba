package com.DK.xiyouClient;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
