/*
 * Supplies SSL sockets from a default TLS context, limiting each SSLSocket to TLS 1.1 and 1.2
 * before it is returned. The constructor builds the context and keeps its socket factory as the
 * delegate. Every createSocket overload forwards to that delegate and then passes the result
 * through enforceTls. The cipher suite queries forward unchanged.
 */
package net.ralmero;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactory()
            throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the platform
        // default for each.
        context.init(null, null, null);
        SSLSessionContext sessionContext = context.getServerSessionContext();
        // Disable the server-side SSL session cache.
        if (sessionContext.getSessionCacheSize() > 0) {
            sessionContext.setSessionCacheSize(0);
        }
        delegate = context.getSocketFactory();
    }

    // Restricts SSL sockets to TLS 1.1 and TLS 1.2.
    public static void enforceTls(Socket socket) {
        // A socket that is not an SSLSocket is returned untouched; setEnabledProtocols throws
        // IllegalArgumentException if the provider does not support a listed protocol.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[] { "TLSv1.1",
                    "TLSv1.2" });
        }
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Reports the delegate's defaults; enforceTls changes only protocols, so the suites are
        // unaffected.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose) throws IOException {
        // Layers TLS over an existing connected socket; with autoClose true, closing the returned
        // socket also closes the underlying one.
        Socket underlyingSocket = delegate.createSocket(socket, host, port, autoClose);
        enforceTls(underlyingSocket);
        return underlyingSocket;
    }

    @Override
    public final Socket createSocket() throws IOException {
        // The unconnected socket is restricted now, so the limit already holds when the caller
        // connects it.
        Socket underlyingSocket = delegate.createSocket();
        enforceTls(underlyingSocket);
        return underlyingSocket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket underlyingSocket = delegate.createSocket(host, port);
        enforceTls(underlyingSocket);
        return underlyingSocket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket underlyingSocket = delegate.createSocket(host, port, localAddress, localPort);
        enforceTls(underlyingSocket);
        return underlyingSocket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port)
            throws IOException {
        Socket underlyingSocket = delegate.createSocket(host, port);
        enforceTls(underlyingSocket);
        return underlyingSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket underlyingSocket = delegate.createSocket(address, port, localAddress, localPort);
        enforceTls(underlyingSocket);
        return underlyingSocket;
    }
}
