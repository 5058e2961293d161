package contracts;

/** Marks classes that serve as ad listeners. */
public interface ListenerContract {
}
