package androidx.work.impl.model;

/**
 * What AbstractStore.handle receives. No caller reads anything from it.
 */
public final class i_2 {
}
