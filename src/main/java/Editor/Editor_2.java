package Editor;

import java.awt.AWTException;
import java.awt.Font;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//TITULO_PANTALLA + SOLO LECTURA

class Editor_2 extends JFrame implements ActionListener {
JMenuBar MBarra = new JMenuBar();
JMenu MArchivo = new JMenu("Archivo");
//Objetos Archivos //
JMenuItem MSalir = new JMenuItem("Salir");
//Final Archivos //

String nombre=" ";

JTextArea Texto= new JTextArea();
String Copiar = "";

Editor_2() {
	this("");
}

Editor_2(String archivo) {
	MArchivo.add(MSalir);MSalir.addActionListener(this);
	MArchivo.addSeparator();
	MArchivo.add(MSalir);MSalir.addActionListener(this);
	
	MBarra.add(MArchivo);

	setJMenuBar(MBarra);
	JScrollPane barrillas = new JScrollPane(Texto,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	add(barrillas);
	addWindowListener(
		new WindowAdapter(){public void windowClosing(WindowEvent we){System.exit(0);}}
	);
	File theFile = new File(archivo);
	String file = theFile.getName();
	setTitle("Viewer V"+getVersion()+" ["+file+"]");//Titulo del programa
	setSize(800,600);
	setVisible(true);

	//No editable
	Texto.setEditable(false);
	Font font = new Font("Courier New", Font.BOLD, 12);
	Texto.setFont(font);
	
	

	

	
	Texto.addKeyListener(new KeyListener() {
		@Override
		public void keyTyped(KeyEvent e) {
			
			
		}
		@Override
		public void keyReleased(KeyEvent e) {
		}
		@Override
		public void keyPressed(KeyEvent ke) {
			Robot robot = null;
			try {
				robot = new Robot();
			} catch (AWTException e) {
				e.printStackTrace();
			}
			System.out.println(ke);
			
		}
	});
	
	



	if(archivo.length()>0) {
		Abrir(archivo);
	}

	
	
}

public void actionPerformed(ActionEvent ae) {
	if(ae.getSource()==MSalir) {
		// Only disposes this frame; the System.exit handler runs on the window's close button.
		dispose();
	}
}	

void Abrir(String Archivo) {
	String Linea = "";
	try {
		// Cleared first so a reopen replaces the text; a read error can leave a partial file
		// shown.
		Texto.setText("");
		// Always decodes as cp1252, whatever the platform default.
		Reader Fichero = new InputStreamReader(new FileInputStream(Archivo),"cp1252");
		try(BufferedReader leer = new BufferedReader(Fichero)) {
			// readLine drops line terminators; each line is re-ended with "\n", so CRLF files show LF
			// endings.
			while((Linea=leer.readLine()) != null) {
				Texto.append(Linea+"\n");
			}
		}
	}
	catch(IOException ioe) {System.out.println(ioe);}
}

public static void main(String[] args) { 
	// The file path must be passed as the first argument.
	new Editor_2(args[0]);
}
public static String getVersion() {
	String version = "1.0.0.0";
	// Query the class, from which we can navigate...
	try {
		String pathToThisClass = Editor_2.class.getResource("/Editor/Editor_2.class").toString();
		// Keeps the URL up to and including the last "!", so
		// "jar:file:/v.jar!/Editor/Editor_2.class" becomes "jar:file:/v.jar!/META-INF/MANIFEST.MF";
		// without "!" the URL lacks a protocol and the date fallback is used.
		String manifestPath = pathToThisClass.substring(0, pathToThisClass.lastIndexOf("!") + 1) + "/META-INF/MANIFEST.MF";
		// Create a new Manifest object
		Manifest manifest = new Manifest(new URL(manifestPath).openStream());
		// Get the attributes for the 'Editor' manifest
		Attributes attr = manifest.getAttributes("Editor");
		// And get the version...
		version = attr.getValue("Implementation-Version").trim();
	} catch (Exception e) {
		// No readable manifest version (e.g. not running from a JAR): fall back to a date-based version.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
		version = "DEV."+ sdf.format(Calendar.getInstance().getTime());
	}
	return version;
}

}
