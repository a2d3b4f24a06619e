/*
 * Declares the two steps: show a file chooser, then open a chosen path.
 */
package file.open.controller;

public interface OpenFileControllerInterface
{
	 void getOpenFileChooser();
	 void openFile(String path);
}
