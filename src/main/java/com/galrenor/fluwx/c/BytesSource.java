/*
 * Wraps a byte array as an e_2. The constructor rejects any source that is not a byte[].
 * a(Continuation) hands back the stored array directly without suspending, and a() returns the
 * suffix.
 */
package com.galrenor.fluwx.c;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

final class BytesSource implements e_2 {
    private final Object source;
    private final String suffix;
    private byte[] bytes;

    public BytesSource(Object source, String suffix) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.source = source;
        this.suffix = suffix;
        if (!(this.getSource() instanceof byte[])) {
            throw new IllegalArgumentException("source should be String but it's " + this.getSource().getClass().getName());
        }

        // The cast keeps the caller's array itself, not a copy, so later writes to that array show
        // up in what a(Continuation) returns.
        this.bytes = (byte[]) this.getSource();
    }

    @Override
    public Object a(Continuation<? super byte[]> continuation) {
        return this.bytes;
    }

    @Override
    public String a() {
        return this.suffix;
    }

    public Object getSource() {
        return this.source;
    }
}
