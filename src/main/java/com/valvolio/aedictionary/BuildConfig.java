package com.valvolio.aedictionary;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
