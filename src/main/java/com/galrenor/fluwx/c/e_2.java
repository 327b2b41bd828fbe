/*
 * Declares the e_2 contract and a singleton factory a that builds an e_2 from a parameter map. The
 * contract has a(Continuation) for the bytes and a() for the suffix. The factory reads "suffix",
 * defaulting to ".jpeg", and an Integer "schema", defaulting to 0. It then builds a source from
 * the "source" entry: 1 passes a name to the supplied function and wraps the AssetFileDescriptor
 * it returns, 2 wraps a File, 3 wraps a byte array, and 0 or any other value wraps a UrlSource.
 */
package com.galrenor.fluwx.c;

import android.content.res.AssetFileDescriptor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Map;

public interface e_2 {
    /**
     * Exposes the singleton a.a as a constant on the interface, so callers reach the factory as
     * e_2.a_4 without constructing anything.
     */
    a a_4 = a.a;

    Object a(Continuation<? super byte[]> continuation);

    String a();

    final class a {
        static final a a = new a();

        // Picks the source implementation from the "schema" parameter.
        public final e_2 a(Map<String, ? extends Object> params, Function1<? super String, ? extends AssetFileDescriptor> assetFileDescriptor) {
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(assetFileDescriptor, "assetFileDescriptor");
            // A non-String "suffix" makes this cast throw ClassCastException, while a missing one
            // gives null and falls back to ".jpeg".
            String suffix = (String) params.get("suffix");
            if (suffix == null) {
                suffix = ".jpeg";
            }
            Object schemaValue = params.get("schema");
            int schema = 0;
            // Only a boxed Integer is read as a schema. A Long 2L or the String "2" fails this
            // check and leaves schema at 0, which selects UrlSource.
            if (schemaValue instanceof Integer) {
                schema = (Integer) schemaValue;
            }

            e_2 source;
            switch (schema) {
                case 0: {
                    Object value = params.get("source");
                    String path = value instanceof String ? (String) value : null;
                    // A missing or non-string source reaches UrlSource as "" rather than null.
                    source = new UrlSource(path != null ? path : "", suffix);
                    break;
                }
                // Any schema value not listed, negative ones included, is treated like schema 0
                // and builds a UrlSource from a string path.
                default: {
                    Object value = params.get("source");
                    String path = value instanceof String ? (String) value : null;
                    source = new UrlSource(path != null ? path : "", suffix);
                    break;
                }
                case 2: {
                    Object value = params.get("source");
                    String path = value instanceof String ? (String) value : null;
                    // A missing path gives new File(""), and nothing here checks that the file
                    // exists.
                    File file = new File(path != null ? path : "");
                    source = new FileSource(file, suffix);
                    break;
                }
                case 3: {
                    Object value = params.get("source");
                    byte[] bytes = value instanceof byte[] ? (byte[]) value : null;
                    // A missing source becomes an empty array, which keeps the instanceof check in
                    // BytesSource from throwing.
                    source = new BytesSource(bytes != null ? bytes : new byte[0], suffix);
                    break;
                }
                case 1: {
                    Object value = params.get("source");
                    String name = value instanceof String ? (String) value : null;
                    // The supplied function is called with "" when no name is given, and its
                    // result is passed on to AssetSource unchecked.
                    Object descriptor = assetFileDescriptor.invoke(name != null ? name : "");
                    source = new AssetSource(descriptor, suffix);
                    break;
                }
            }

            return source;
        }

        private a() {
        }
    }
}
