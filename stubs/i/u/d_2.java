package i.u;

/** Stand-in for Kotlin's continuation. */
public interface d_2<T> {
}
