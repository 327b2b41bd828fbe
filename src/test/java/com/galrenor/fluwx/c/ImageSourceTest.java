/*
 * Checks the image sources built by e_2.a_4.a from a parameter map and an asset lookup. The schema
 * value picks how the bytes are read: 3 takes the bytes given, 2 reads a file path, 1 opens a
 * named asset through the lookup, and 0 or any unlisted value fetches a URL. Each source's a(null)
 * returns the bytes and a() returns the suffix.
 */
package com.galrenor.fluwx.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import com.sun.net.httpserver.HttpServer;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageSourceTest {
  /**
   * A fixed payload that every source must return byte for byte.
   */
  private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 0, 7};
  /**
   * Answers null for every asset name; it is used where the schema does not read assets.
   */
  private static final Function1<String, AssetFileDescriptor> NO_ASSETS = name -> null;

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private static byte[] bytesOf(Map<String, Object> params, Function1<String, AssetFileDescriptor> assets) {
    // Passing null as the continuation works because the readers return their bytes without
    // suspending.
    return (byte[]) e_2.a_4.a(params, assets).a(null);
  }

  @Test
  public void givenBytesFileAndAssetAreReadWithTheirSuffix() throws Exception {
    File file = folder.newFile("share.png");
    Files.write(file.toPath(), IMAGE);
    // Serves a descriptor over the whole temporary file, from offset 0 to its length, only for
    // "images/share.png", and null for any other name.
    Function1<String, AssetFileDescriptor> assets = name -> {
      try {
        return "images/share.png".equals(name) ? new AssetFileDescriptor(
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length()) : null;
      } catch (Exception e) {
        // Function1 cannot throw checked exceptions, so a failure to open the file is wrapped.
        throw new AssertionError(e);
      }
    };

    e_2 given = e_2.a_4.a(Map.of("schema", 3, "source", IMAGE, "suffix", ".png"), NO_ASSETS);
    assertArrayEquals(IMAGE, (byte[]) given.a(null));
    assertEquals(".png", given.a());
    assertArrayEquals(IMAGE, bytesOf(Map.of("schema", 2, "source", file.getPath()), NO_ASSETS));
    assertArrayEquals(IMAGE, bytesOf(Map.of("schema", 1, "source", "images/share.png"), assets));
  }

  @Test
  public void urlIsFetchedForSchemaZeroAndEveryUnlistedSchema() throws Exception {
    // Port 0 lets the system choose a free port, which is read back when the URL is built.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/share.jpeg", exchange -> {
      exchange.sendResponseHeaders(200, IMAGE.length);
      exchange.getResponseBody().write(IMAGE);
      exchange.close();
    });
    server.start();
    try {
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/share.jpeg";

      e_2 source = e_2.a_4.a(Map.of("schema", 0, "source", url), NO_ASSETS);
      assertArrayEquals(IMAGE, (byte[]) source.a(null));
      // No suffix is passed in, yet ".jpeg" is expected, matching the extension at the end of the
      // URL.
      assertEquals(".jpeg", source.a());
      // Schema 9 is not one of the listed values, so it must still be fetched as a URL.
      assertArrayEquals(IMAGE, bytesOf(Map.of("schema", 9, "source", url), NO_ASSETS));
    } finally {
      // Stops the server even if an assertion fails; 0 means no delay.
      server.stop(0);
    }
  }
}
