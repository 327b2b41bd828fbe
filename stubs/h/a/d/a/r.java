package h.a.d.a;

/** Stand-in for Flutter's standard message codec; arguments pass as they are. */
public final class r {
  public static final r a = new r();
}
