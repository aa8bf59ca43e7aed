package androidx.work.impl.model;

/**
 * Identifies one generation of a work spec; execution listeners are told it when the work has run.
 */
public final class WorkGenerationalId {
}
