// Stand-in for kotlinx.coroutines' flow collector (outside code).
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

public interface h_2 {
    Object emit(Object value, Continuation<? super kotlin.Unit> continuation);
}
