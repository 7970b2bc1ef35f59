/*
 * Tests small helpers: Hero.openConnection against a local HTTP server, and Camera's blank check
 * and platform cutting, including that both openConnection and parsePlatform refuse blank text
 * with IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.microedition.io.HttpConnection;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HelpersTest
{

    @Test
    public void openConnectionReadsAnHttpAnswer() throws Exception
    {
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/level", exchange -> {
            byte body[] = "level 1".getBytes("UTF-8");
            // A status other than 200 shows that the response code is taken from the server's
            // answer.
            exchange.sendResponseHeaders(201, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        server.start();
        try
        {
            HttpConnection connection = Hero.openConnection("http://127.0.0.1:" + server.getAddress().getPort() + "/level");
            assertEquals(201, connection.getResponseCode());
            InputStream in = connection.openInputStream();
            String body = "";
            // Reads byte by byte and casts each byte to char, which holds because the body is
            // ASCII.
            for(int c = in.read(); c != -1; c = in.read())
                body += (char)c;
            connection.close();
            assertEquals("level 1", body);
        } finally
        {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void blankTextIsRefused() throws Exception
    {
        // null, the empty string and whitespace alone all count as blank; a letter inside spaces
        // does not.
        String blank[] = {null, "", " \t"};
        for(int i = 0; i < blank.length; i++)
        {
            assertTrue(Camera.isBlank(blank[i]));
            try
            {
                Hero.openConnection(blank[i]);
                fail();
            }
            catch(IllegalArgumentException expected) { }
            try
            {
                Camera.parsePlatform(blank[i]);
                fail();
            }
            catch(IllegalArgumentException expected) { }
        }
        assertFalse(Camera.isBlank(" a "));
    }

    @Test
    public void parsePlatformCutsAtTheFirstSemicolonAfterTheSlash()
    {
        // Traced: "a/b;c" is cut at its semicolon and "a;b", with no slash, is cut too, but
        // "a;b/c" stays whole because its only semicolon comes before the slash; text without a
        // semicolon comes back unchanged.
        assertEquals("a/b", Camera.parsePlatform("a/b;c"));
        assertEquals("a", Camera.parsePlatform("a;b"));
        assertEquals("a;b/c", Camera.parsePlatform("a;b/c"));
        assertEquals("a/b", Camera.parsePlatform("a/b"));
        assertEquals("ab", Camera.parsePlatform("ab"));
    }
}
