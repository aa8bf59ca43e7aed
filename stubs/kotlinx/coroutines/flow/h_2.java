// Stand-in for kotlinx.coroutines' flow collector (outside code).
package kotlinx.coroutines.flow;

public interface h_2 {
}
