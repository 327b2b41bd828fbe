package com.galrenor.fluwx.c;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Source backed by an in-memory byte array that is stored once and returned as is.
 */
final class g_2 implements e_2 {
    private final Object c;
    private final String d;
    private byte[] b;

    public g_2(Object source, String suffix) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.c = source;
        this.d = suffix;
        // Any source that is not a byte[] is rejected here.
        if (!(this.b() instanceof byte[])) {
            throw new IllegalArgumentException("source should be String but it's " + this.b().getClass().getName());
        }

        this.b = (byte[]) this.b();
    }

    @Override
    public Object a(Continuation<? super byte[]> continuation) {
        // Returns the stored array directly without suspending, so the continuation is never used.
        return this.b;
    }

    @Override
    public String a() {
        return this.d;
    }

    public Object b() {
        return this.c;
    }
}
