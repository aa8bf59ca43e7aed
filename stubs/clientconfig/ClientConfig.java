// Stand-in for Play services' client settings (outside code): handed to a service client as is.
package clientconfig;

public final class ClientConfig {
}
