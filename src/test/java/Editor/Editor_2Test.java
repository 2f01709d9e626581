/*
 * Tests the Editor_2 window by building it on a file path and checking its text area, editability,
 * title, exit menu item and version string. The shared ventana field holds each test's window so
 * that the @After method can dispose it.
 */
package Editor;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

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
	// Null when a test fails before the window is built.
	if(ventana != null) {
		ventana.dispose();
	}
}

@Test
public void muestraElArchivoEnCp1252SoloLectura() throws Exception {
	File archivo = carpeta.newFile("prueba.txt");
	// The file uses CRLF line ends and the cp1252 single-byte encoding for ñ, and the text area is
	// expected to show plain LF.
	Files.write(archivo.toPath(), "uno\r\nse\u00f1or\r\n".getBytes("cp1252"));
	ventana = new Editor_2(archivo.getPath());
	assertEquals("uno\nse\u00f1or\n", ventana.Texto.getText());
	assertFalse(ventana.Texto.isEditable());
	// A key press on the read-only area must leave the title without any change mark.
	ventana.Texto.dispatchEvent(new KeyEvent(ventana.Texto, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
	assertEquals("Viewer V"+Editor_2.getVersion()+" [prueba.txt]", ventana.getTitle());
}

@Test
public void archivoQueNoExisteDejaElTextoVacio() {
	ventana = new Editor_2(new File(carpeta.getRoot(), "no-existe.txt").getPath());
	assertEquals("", ventana.Texto.getText());
}

@Test
public void salirCierraLaVentana() {
	// An empty path builds the window with no file.
	ventana = new Editor_2("");
	ventana.MSalir.doClick();
	assertFalse(ventana.isDisplayable());
}

@Test
public void laVersionSaleDelManifiestoDelJar() throws Exception {
	Manifest manifiesto = new Manifest();
	manifiesto.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
	Attributes seccion = new Attributes();
	seccion.putValue("Implementation-Version", "7.7");
	// Gives the Editor package section its own Implementation-Version.
	manifiesto.getEntries().put("Editor", seccion);
	File jar = carpeta.newFile("v.jar");
	try(JarOutputStream salida = new JarOutputStream(new FileOutputStream(jar), manifiesto)) {
		salida.putNextEntry(new JarEntry("Editor/Editor_2.class"));
		salida.write(Editor_2.class.getResourceAsStream("Editor_2.class").readAllBytes());
	}
	// The platform loader is the parent so that Editor_2 is read from this jar and not found first
	// on the test class path.
	try(URLClassLoader cargador = new URLClassLoader(new URL[] {jar.toURI().toURL()}, ClassLoader.getPlatformClassLoader())) {
		Method getVersion = cargador.loadClass("Editor.Editor_2").getMethod("getVersion");
		getVersion.setAccessible(true);
		assertEquals("7.7", getVersion.invoke(null));
	}
	// Outside a jar, the version must look like DEV followed by four, two and two digits.
	assertTrue(Editor_2.getVersion().matches("DEV\\.\\d{4}\\.\\d{2}\\.\\d{2}"));
}
}
