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
final class FileSource implements e_2 {
    /**
     * Must be a File; any other type passes the constructor and fails with ClassCastException only
     * on read.
     */
    private final Object source;
    private final String suffix;

    public FileSource(Object source, String suffix) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.source = source;
        this.suffix = suffix;
    }

    @Override
    public Object a(Continuation<? super byte[]> continuation) {
        // Reads without suspending, so the continuation is never used.
        try {
            // Reads the file again on every call, so later edits show; a missing file gives
            // NoSuchFileException.
            return Files.readAllBytes(((File) this.getSource()).toPath());
        } catch (IOException e) {
            // Wrapped so the failure leaves a(continuation) unchecked.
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
