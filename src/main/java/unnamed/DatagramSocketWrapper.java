/*
 * Lets a DatagramSocket's file descriptor be held by a java.net.Socket by supplying a custom
 * SocketImpl. The impl stores only the datagram socket's local port and the given descriptor.
 * Every operation it overrides throws UnsupportedOperationException, so the wrapper cannot
 * connect, bind, stream data, change options or close through this impl.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

public final class DatagramSocketWrapper extends Socket {

    /**
     * The impl's only state is the inherited localport and fd fields, and both are set once in the
     * constructor.
     */
    public static final class DatagramSocketImpl extends SocketImpl {

        public DatagramSocketImpl(DatagramSocket datagramSocket, FileDescriptor fd) {
            super();
            // The port is copied once, so later rebinding is not reflected. An unbound datagram
            // socket reports 0, and a closed one reports -1.
            localport = datagramSocket.getLocalPort();
            this.fd = fd;
        }

        @Override
        public void connect(String host, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(InetAddress address, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(SocketAddress address, int timeout) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void create(boolean stream) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void accept(SocketImpl newSocket) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void listen(int backlog) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void bind(InetAddress host, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        /**
         * close throws like every other overridden operation, so the descriptor is never closed
         * through this impl.
         */
        @Override
        public void close() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void sendUrgentData(int value) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public int available() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object getOption(int option) throws SocketException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setOption(int option, Object value) throws SocketException {
            throw new UnsupportedOperationException();
        }
    }

    public DatagramSocketWrapper(DatagramSocket datagramSocket, FileDescriptor fd)
            throws SocketException {
        // Socket(SocketImpl) is a protected constructor that declares SocketException, which is
        // why this subclass exists and rethrows it.
        super(new DatagramSocketImpl(datagramSocket, fd));
    }

}
