package com.mivorio.dev439554.app400944;

final class SentinelHolder {
    public static final Sentinel INSTANCE = new Sentinel();
}
