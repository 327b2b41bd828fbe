package com.galrenor.fluwx.c;

import android.content.res.AssetFileDescriptor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Source backed by the AssetFileDescriptor of an asset, whose bytes are read on each request.
 */
final class AssetSource implements e_2 {
    /**
     * Must be an AssetFileDescriptor; any other type passes the constructor and fails with
     * ClassCastException only when a(continuation) runs.
     */
    private final Object source;
    private final String suffix;

    public AssetSource(Object source, String suffix) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.source = source;
        this.suffix = suffix;
    }

    @Override
    public Object a(Continuation<? super byte[]> continuation) {
        // Reads without suspending, so the continuation is never used.
        try (InputStream in = ((AssetFileDescriptor) this.getSource()).createInputStream()) {
            // The whole asset is read into memory on every call; nothing is cached.
            return in.readAllBytes();
        } catch (IOException e) {
            // Wrapped so read failures leave a(continuation) unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String a() {
        return this.suffix;
    }

    public Object getSource() {
        return this.source;
    }
}
