package pridanex;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Reached through ServletRequestDispatcher, which stores the typed text in the request attribute
 * "loTecleado"; only POST is handled.
 */
public class ServletDelegado extends HttpServlet {
  public void doPost (HttpServletRequest req, HttpServletResponse res)
   throws ServletException, IOException {
      res.setContentType("text/html");
      PrintWriter out = res.getWriter();
      // Incluimos los datos de Encabezado.html
      getServletContext().getRequestDispatcher("/Encabezado.html").include(req,res);
      // The attribute belongs to this request, so other users' requests can't change it; if never
      // set it is null and prints as "null".
      String cadena = (String) req.getAttribute("loTecleado");
      out.println("<html>");
      out.println("<head><title>Hola desde ServletDelegado</title></head>");
      out.println("<body>");
      out.println("<h1>Has tecleado " + escaparHtml(cadena) + "</h1>");
      out.println("<h2>Has delegado el procesamiento de la petici\u00f3n al servlet pridanex.ServletDelegado</h2>");
      out.println("<big><font color=\"red\">El encabezado y el pie de p\u00e1gina se han insertado " +
                  "en la respuesta mediante dos include a Encabezado.html y Pie.html</font><p></big>");
      out.println("</body>");
      out.println("</html>");
      // Incluimos los datos de Pie.html
      getServletContext().getRequestDispatcher("/Pie.html").include(req,res);
  }

  // Escapa los caracteres especiales de HTML del texto tecleado por el usuario
  private static String escaparHtml(String texto) {
      if (texto == null) {
        return null;
      }
      // Each character is replaced on its own, so "<b>" becomes "&lt;b&gt;".
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < texto.length(); i++) {
        char c = texto.charAt(i);
        switch (c) {
          case '&': sb.append("&amp;"); break;
          case '<': sb.append("&lt;"); break;
          case '>': sb.append("&gt;"); break;
          case '"': sb.append("&quot;"); break;
          case '\'': sb.append("&#39;"); break;
          default: sb.append(c);
        }
      }
      return sb.toString();
  }
}
