// Stand-in for the OMID volume source (outside code): marks where a volume reading comes from.
package volumesource;

public class VolumeSource {
}
