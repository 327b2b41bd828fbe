package com.galrenor.fluwx.c;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;

/**
 * Source backed by a url string, whose bytes are fetched through java.net.URL on each request.
 */
final class UrlSource implements e_2 {
    /**
     * Must be a String holding an absolute URL; other types fail with ClassCastException only on
     * read.
     */
    private final Object source;
    private final String suffix;

    public UrlSource(Object source, String suffix) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.source = source;
        this.suffix = suffix;
    }

    @Override
    public Object a(Continuation<? super byte[]> continuation) {
        // Reads without suspending, so the continuation is never used.
        try (InputStream in = new URL((String) this.getSource()).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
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
