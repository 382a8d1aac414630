/*
 * Checks the capitals game by driving its widgets directly. Before each test, init() builds a
 * fresh game whose list starts with eight countries. The jugar helper types a capital, sets the
 * list selection and fires a button's action. The assertions then read the answer text, the hit
 * and error counters, and the list contents.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.event.ActionEvent;

import org.junit.Before;
import org.junit.Test;

public class JuegoCapitalesTest {
  JuegoCapitales juego;

  @Before
  public void iniciar() {
    juego = new JuegoCapitales();
    juego.init();
  }

  // Teclea la capital, selecciona el pais de esa posicion (-1: ninguno) y pulsa el boton
  void jugar(String capital, int pais, Button boton) {
    juego.tf.setText(capital);
    if (pais == -1) {
      // Clears whatever is selected, so the press is handled as if no country had been chosen.
      juego.lista.deselect(juego.lista.getSelectedIndex());
    } else {
      juego.lista.select(pais);
    }
    // dispatchEvent delivers the event to the button's listeners on the calling thread, so the
    // assertions that follow already see its effect.
    boton.dispatchEvent(new ActionEvent(boton, ActionEvent.ACTION_PERFORMED, boton.getLabel()));
  }

  @Test
  public void unAciertoQuitaElPaisYLaListaSigueEmparejada() {
    jugar("paris", 0, juego.b1);
    assertEquals("Verdadero, MOSTRUO", juego.tfRespuesta.getText());
    assertEquals("1", juego.tfAciertos.getText());
    assertEquals(7, juego.lista.getItemCount());
    // A hit removes the chosen country and shifts the rest up, so index 0 now names the next
    // country.
    assertEquals("Rumania", juego.lista.getItem(0));
    jugar("Bucarest", 0, juego.b1);
    assertEquals("2", juego.tfAciertos.getText());
  }

  @Test
  public void fallosSinSeleccionYFinDelJuego() {
    jugar("Roma", 0, juego.b1);
    assertEquals("Falso, BORRICO", juego.tfRespuesta.getText());
    assertEquals("1", juego.tfErrores.getText());
    jugar("Roma", -1, juego.b1);
    assertEquals("Selecciona un pais de la lista", juego.tfRespuesta.getText());
    assertEquals("1", juego.tfErrores.getText());
    jugar("Roma", 1, juego.b1);
    jugar("Roma", 2, juego.b1);
    assertEquals("3", juego.tfErrores.getText());
    // Misses keep every country, and after three misses the next press ends the game and empties
    // the list.
    assertEquals(8, juego.lista.getItemCount());
    jugar("Oslo", 2, juego.b1);
    assertEquals("FIN DEL JUEGO", juego.tfRespuesta.getText());
    assertEquals(0, juego.lista.getItemCount());
  }

  @Test
  public void borrarLimpiaLaCapitalYElMensaje() {
    jugar("Roma", 0, juego.b1);
    // The b2 press clears both the capital field and the answer field, whatever country is
    // selected.
    jugar("Oslo", 2, juego.b2);
    assertEquals("", juego.tf.getText());
    assertEquals("", juego.tfRespuesta.getText());
  }
}
