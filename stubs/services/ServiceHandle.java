// Stand-in for a Play services measurement service handle type (outside code): only named as a return type.
package services;

public interface ServiceHandle {
}
