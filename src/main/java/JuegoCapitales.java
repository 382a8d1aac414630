/*
 * An applet quiz: the player types a capital, selects a country in the list and presses COMPROBAR
 * to check the answer. The country list and the capitales Vector are kept index-aligned, and a
 * correct answer removes the same index from both. The aciertos and errores fields persist across
 * clicks, and once errores reaches three the game stops.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class JuegoCapitales extends Applet {
  TextArea ta;
  Font miFuente;

  String instrucciones;
  /**
   * Parallel to paisesArray: the capital at index i belongs to the country at index i.
   */
  String [] capitalesArray = {"Paris","Bucarest","Oslo","Antananaribo","KualaLumpur","Wellington","Riga","Kiev"};
  String [] paisesArray = {"Francia","Rumania","Noruega","Madagascar","Malasia","Nueva Zelanda","Letonia","Ucrania"};
  Label etiq1,etiq2,etiqAciertos,etiqErrores;
  TextField tf,tfRespuesta,tfAciertos,tfErrores;
  Button b1, b2;
  List lista;
  Panel pEste, pOeste, pSur, pCentro;
  Vector capitales;
  /**
   * Both counters start at zero as int fields and change only inside the COMPROBAR listener.
   */
  int aciertos, errores;
  public void init() {
    setLayout(new BorderLayout());
    miFuente = new Font("Helvetica",Font.BOLD,20);
    setFont(miFuente);
    // Las instrucciones serán un TextArea
    instrucciones = "Escribe en el cuadro de texto la capital de un pais de la lista central,\nseleccionalo y pulsa el boton \"COMPROBAR\" con el boton izdo.\nPara borrar la capital escrita y el mensaje de acierto o error pulsa \"BORRAR\".\nSi fallas mas de tres veces el programa no te dejara jugar mas.";
    instrucciones += "\nNo intentes modificar tus aciertos o errores porque no vas a poder";
    // Los capitales serán un Vector de Strings al que carguen los datos de capitalesArray
    capitales = new Vector();
    // The names are copied into a Vector so entries can be removed during play without changing
    // the array.
    for (int i=0; i<capitalesArray.length; i++){
      capitales.addElement(capitalesArray[i]);
    }

    ta = new TextArea(instrucciones,5,45);
    ta.setForeground(Color.red);
    etiq1 = new Label("Escribe la capital",Label.CENTER);
    etiq1.setBackground(Color.black);
    etiq1.setForeground(Color.white);
    etiq2 = new Label("Selecciona el pais",Label.CENTER);
    etiq2.setBackground(Color.blue);
    etiq2.setForeground(Color.white);
    etiqAciertos = new Label("Aciertos");
    etiqErrores = new Label("Errores");
    tf = new TextField(18);
    tfRespuesta = new TextField(25);
    tfAciertos = new TextField(2);
    // Read-only, so the player cannot type over the scores.
    tfAciertos.setEditable(false);
    tfAciertos.setForeground(Color.red);
    tfErrores = new TextField(2);
    tfErrores.setEditable(false);
    tfErrores.setForeground(Color.red);
    b1 = new Button("COMPROBAR");
    b1.setForeground(Color.blue);
    b1.addActionListener(
      new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          // The list returns -1 when nothing is selected.
          int selectedIndex = lista.getSelectedIndex();
          // Comprobamos que hay menos de 3 errores
          if (errores < 3){
            // Comprobamos que hay un item seleccionado
            if (selectedIndex != -1){
              // Si la respuesta tecleada y la capital son iguales
              if (((String) capitales.elementAt(selectedIndex)).equalsIgnoreCase(tf.getText())){
                aciertos++;
                tfRespuesta.setText("Verdadero, MOSTRUO");
                tfAciertos.setText(""+aciertos);
                // Borramos el item de la lista y el vector
                lista.remove(selectedIndex);
                capitales.remove(selectedIndex);
              }
              else{
                errores++;
                tfRespuesta.setText("Falso, BORRICO");
                tfErrores.setText(""+errores);
              }
            }
            else{
              tfRespuesta.setText("Selecciona un pais de la lista");
            }
          } else { // Si ya ha habido tres errores, borramos todos los items de la lista
            // After this, capitales keeps its entries, but the branch is never left because
            // errores can no longer change.
            lista.removeAll();
            tfRespuesta.setText("FIN DEL JUEGO");
          }
        }
      }
    );
    b2 = new Button("BORRAR");
    b2.setForeground(Color.blue);
    b2.addActionListener(
      new ActionListener(){
        public void actionPerformed(ActionEvent e){
          // Clears only the typed text and the message, not the counters.
          tf.setText("");
          tfRespuesta.setText("");
        }
      }
    );
    // Cargamos la lista desde paisesArray
    lista = new List(5,false);
    lista.setForeground(Color.black);
    // carga de datos de la lista (anyadir al final)
    for (int i=0; i<paisesArray.length; i++){
      lista.add(paisesArray[i]);
    }
    pEste = new Panel();
    pEste.setLayout (new BorderLayout());
    pEste.add(b1,BorderLayout.NORTH);
    pEste.add(b2,BorderLayout.SOUTH);
    pOeste = new Panel();
    pOeste.setLayout(new BorderLayout());
    pOeste.add(etiq1,BorderLayout.NORTH);
    pOeste.add(tf,BorderLayout.CENTER);
    pSur = new Panel();
    pSur.add(etiqAciertos);
    pSur.add(tfAciertos);
    pSur.add(etiqErrores);
    pSur.add(tfErrores);
    pSur.add(tfRespuesta);

    pCentro = new Panel();
    pCentro.setLayout(new BorderLayout());
    pCentro.add(etiq2,BorderLayout.NORTH);
    pCentro.add(lista,BorderLayout.CENTER);

    add(ta,BorderLayout.NORTH);
    add(pOeste,BorderLayout.WEST);
    add(pSur,BorderLayout.SOUTH);
    add(pEste,BorderLayout.EAST);
    add(pCentro,BorderLayout.CENTER);
  }
}
