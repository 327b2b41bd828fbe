package i.x.b;

/** Stand-in for Kotlin's one-argument function. */
public interface l_2<P, R> {
  R b(P p);
}
