package com.dratetro.shootBird;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
