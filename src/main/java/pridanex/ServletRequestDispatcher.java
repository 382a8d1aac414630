package pridanex;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Routes each POST by the typed name: "yo" and "tu" to fixed pages, anything else to the servlet
 * registered as "ServletDelegadoNombre".
 */
public class ServletRequestDispatcher extends HttpServlet {
  public void doPost (HttpServletRequest req, HttpServletResponse res)
   throws ServletException, IOException {
      // Lee el parametro "nombre" de la peticion
      String nombre = req.getParameter("nombre");
      // Toma el contexto de la aplicacion
      ServletContext sc = getServletContext();
      // Guarda el dato recogido en la peticion, que llega a los recursos a los que se reenvia
      req.setAttribute("loTecleado", nombre);
      // Decide un recurso en funcion de lo leido en la peticion
      RequestDispatcher rd;
      // Needs the "nombre" parameter; matching is exact and case-sensitive, so "Yo" takes the last
      // branch.
      if (nombre.equals("yo")){
        // Nothing has been written to the response yet, which forward requires.
        rd = sc.getRequestDispatcher("/Cucu.html");
        // Delega el procesamiento que queda de la peticion en otro recurso, que escribe la respuesta
        rd.forward(req,res);
      } else if (nombre.equals("tu")){
        rd = sc.getRequestDispatcher("/Cucu.jsp");
        // Delega el procesamiento que queda de la peticion en otro recurso, que escribe la respuesta
        rd.forward(req,res);
      } else {
        // Identifica por su nombre el servlet al que hay que delegar el manejo de la petición
        rd = sc.getNamedDispatcher("ServletDelegadoNombre");
        // Delega el procesamiento que queda de la peticion en ese servlet, que escribe la respuesta
        rd.forward(req,res);
      }
  }
}
