import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Hace de anfitrion del applet JuegoCapitales, pues este JDK no trae visor de applets: crea la
 * ventana, pone en ella el applet, llama a init() y start() y termina al cerrar la ventana.
 */
public class VisorJuegoCapitales {
  public static void main(String[] args) {
    Frame ventana = new Frame("Juego de las capitales");
    JuegoCapitales juego = new JuegoCapitales();
    ventana.add(juego);
    juego.init();
    juego.start();
    ventana.addWindowListener(
      new WindowAdapter(){
        public void windowClosing(WindowEvent e) {
          System.exit(0);
        }
      }
    );
    ventana.setSize(950, 450);
    ventana.setVisible(true);
  }
}
