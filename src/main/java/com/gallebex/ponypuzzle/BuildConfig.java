package com.gallebex.ponypuzzle;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
