// Stand-in for a Firebase background computation (outside code): its result completes a task.
package service;

public interface ResultTask {
    Object compute() throws Exception;
}
