// Stand-in for Chromium net's file channel provider for upload data (outside code).
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface FileChannelProvider {
    FileChannel getChannel() throws IOException;
}
