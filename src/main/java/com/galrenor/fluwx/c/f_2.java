package com.galrenor.fluwx.c;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Source backed by a File, whose bytes are read on each request.
 */
final class f_2 implements e_2 {
    private final Object c;
    private final String d;

    public f_2(Object source, String suffix) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.c = source;
        this.d = suffix;
    }

    @Override
    public Object a(Continuation<? super byte[]> continuation) {
        // Reads without suspending, so the continuation is never used.
        try {
            return Files.readAllBytes(((File) this.b()).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String a() {
        return this.d;
    }

    public Object b() {
        return this.c;
    }
}
