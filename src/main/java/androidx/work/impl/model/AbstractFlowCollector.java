package androidx.work.impl.model;

/**
 * Declares no members of its own; subclasses provide the whole FlowCollector contract.
 */
public abstract class AbstractFlowCollector implements kotlinx.coroutines.flow.FlowCollector {

}
