/*
 * Starts one embedded Jetty server for the whole class and sends form posts to the dispatcher
 * servlet, as a browser would. The server listens on loopback and serves the web app in
 * src/main/webapp, with compiled classes from target/classes. The enviar helper posts a single
 * "nombre" field and returns the page as text. The tests check which page each name leads to, that
 * the JSP runs, and that concurrent users get separate answers.
 */
package pridanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServletRequestDispatcherTest {
  static Server servidor;

  @BeforeClass
  public static void arrancar() throws Exception {
    servidor = new Server();
    ServerConnector conector = new ServerConnector(servidor);
    // No port is set, so the connector binds a free port chosen by the system.
    conector.setHost("127.0.0.1");
    servidor.addConnector(conector);
    // Como el plugin de Jetty: las anotaciones ponen en marcha el soporte de JSP
    Configuration.ClassList.setServerDefault(servidor).addBefore(
      "org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
      "org.eclipse.jetty.annotations.AnnotationConfiguration");
    WebAppContext aplicacion = new WebAppContext("src/main/webapp", "/");
    aplicacion.setExtraClasspath("target/classes");
    servidor.setHandler(aplicacion);
    servidor.start();
  }

  @AfterClass
  public static void parar() throws Exception {
    servidor.stop();
  }

  // Envia "nombre" por POST, como el formulario de index.html, y devuelve la respuesta
  static String enviar(String nombre) throws Exception {
    // Since the port is chosen at start, the bound port is read back from the running connector.
    int puerto = ((ServerConnector) servidor.getConnectors()[0]).getLocalPort();
    HttpURLConnection con = (HttpURLConnection)
      new URL("http://127.0.0.1:" + puerto + "/ServletRequestDispatcher").openConnection();
    con.setRequestMethod("POST");
    con.setDoOutput(true);
    con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream os = con.getOutputStream()) {
      os.write(("nombre=" + URLEncoder.encode(nombre, "UTF-8")).getBytes("UTF-8"));
    }
    // ISO-8859-1 turns each byte into one character, so the ASCII phrases being searched for match
    // whatever charset the server declares.
    try (InputStream is = con.getInputStream(); Scanner sc = new Scanner(is, "ISO-8859-1")) {
      // With the \A delimiter, next() returns the whole body as one token. An empty body makes
      // next() throw.
      return sc.useDelimiter("\\A").next();
    }
  }

  @Test
  public void yoYTuVanACucu() throws Exception {
    assertTrue(enviar("yo").contains("Te contesta la pagina Cucu.html"));
    String jsp = enviar("tu");
    assertTrue(jsp.contains("Cucu, has escrito tu"));
    // A leftover "<%" would mean the JSP source was sent as is rather than run.
    assertFalse(jsp.contains("<%"));
  }

  @Test
  public void otroNombreLoEscapaEntreEncabezadoYPie() throws Exception {
    String respuesta = enviar("<b>Ana</b>");
    int encabezado = respuesta.indexOf("Encabezado incluido desde Encabezado.html");
    int tecleado = respuesta.indexOf("Has tecleado &lt;b&gt;Ana&lt;/b&gt;");
    int pie = respuesta.indexOf("Pie de pagina incluido desde Pie.html");
    // indexOf gives -1 for a missing phrase. Requiring encabezado >= 0 and the strict order
    // therefore proves all three phrases exist, with the escaped name between header and footer.
    assertTrue(respuesta, encabezado >= 0 && encabezado < tecleado && tecleado < pie);
  }

  @Test
  public void dosUsuariosALaVezVenCadaUnoLoSuyo() throws Exception {
    ExecutorService otroUsuario = Executors.newSingleThreadExecutor();
    Future<Boolean> luis = otroUsuario.submit(() -> {
      boolean bien = true;
      // &= still runs all 200 requests, and any single mismatch leaves the result false.
      for (int i = 0; i < 200; i++) bien &= enviar("Luis").contains("Has tecleado Luis");
      return bien;
    });
    boolean ana = true;
    for (int i = 0; i < 200; i++) ana &= enviar("Ana").contains("Has tecleado Ana");
    // get() waits for the other thread and rethrows any exception it hit, wrapped in an
    // ExecutionException.
    assertTrue(ana && luis.get());
    otroUsuario.shutdown();
  }
}
