package Editor;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Editor_2Test {
@Rule
public TemporaryFolder carpeta = new TemporaryFolder();

Editor_2 ventana;

@After
public void cerrar() {
	if(ventana != null) {
		ventana.dispose();
	}
}

@Test
public void muestraElArchivoEnCp1252SoloLectura() throws Exception {
	File archivo = carpeta.newFile("prueba.txt");
	Files.write(archivo.toPath(), "uno\r\nse\u00f1or\r\n".getBytes("cp1252"));
	ventana = new Editor_2(archivo.getPath());
	assertEquals("uno\nse\u00f1or\n", ventana.Texto.getText());
	assertFalse(ventana.Texto.isEditable());
	assertEquals("Viewer V"+Editor_2.getVersion()+" [prueba.txt]", ventana.getTitle());
}

@Test
public void archivoQueNoExisteDejaElTextoVacio() {
	ventana = new Editor_2(new File(carpeta.getRoot(), "no-existe.txt").getPath());
	assertEquals("", ventana.Texto.getText());
}

@Test
public void salirCierraLaVentana() {
	ventana = new Editor_2("");
	ventana.MSalir.doClick();
	assertFalse(ventana.isDisplayable());
}
}
