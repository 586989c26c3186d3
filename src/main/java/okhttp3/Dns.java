/*
 * Resolves a hostname to its addresses or throws UnknownHostException, with SYSTEM exposing a
 * shared instance from SharedFunctions.
 */
package okhttp3;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import unnamed.SharedFunctions;

public interface Dns {
    Dns SYSTEM = SharedFunctions.SYSTEM_DNS;
    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
