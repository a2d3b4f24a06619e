/*
 * Holds the starting directory for the file choosers, set once when the class loads.
 */
package file.util.globals;

public class Globals {
	
	
	public static String defaultDirectory;
	
	static{
		defaultDirectory = "C:/";
	}
}
