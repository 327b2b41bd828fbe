package h.a.d.a;

/** Stand-in for Flutter's event channel: registers its stream handler on the messenger by name. */
public class c {
  private final h.a.d.a.b messenger;
  private final String name;

  /** Stream handler: a(args, sink) when the Dart side listens, a(args) when it cancels. */
  public interface d_2 {
    void a(Object arguments, b events);

    void a(Object arguments);
  }

  /** Event sink towards the Dart listener. */
  public interface b {
    void a(Object event);
  }

  public c(h.a.d.a.b messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void a(d_2 handler) {
    // Stores the handler itself, unlike Flutter, which wraps it.
    messenger.a(name, handler);
  }
}
