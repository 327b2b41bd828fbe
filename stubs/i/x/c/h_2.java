package i.x.c;

/** Stand-in for Kotlin's runtime parameter check. */
public final class h_2 {
  public static void b(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }
}
