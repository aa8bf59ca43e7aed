package androidx.work.impl.model;

/**
 * Declares no members of its own; subclasses provide the whole FlowCollector contract.
 */
public abstract class r_2 implements kotlinx.coroutines.flow.FlowCollector {

}
