package h.a.d.a;

/** Stand-in for Flutter's method channel: registers its handler on the messenger by name. */
public class j_2 {
  private final h.a.d.a.b messenger;
  private final String name;

  /** Method call handler. */
  public interface c {
    void a(i_2 call, d_2 result);
  }

  /** Result of a method call. */
  public interface d_2 {
    void a(Object reply);

    /** Answers that the method is not implemented. */
    void c();
  }

  public j_2(h.a.d.a.b messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void a(c handler) {
    // Stores the handler itself, unlike Flutter.
    messenger.a(name, handler);
  }
}
