package androidx.work.impl.model;

/**
 * Declares no members of its own; subclasses provide the whole h_2 contract.
 */
public abstract class r_2 implements kotlinx.coroutines.flow.h_2 {

}
