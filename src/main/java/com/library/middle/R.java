package com.library.middle;

public final class R {
    private R() {}
}
