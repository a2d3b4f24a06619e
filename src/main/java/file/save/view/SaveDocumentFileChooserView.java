/*
 * Shows a save dialog that opens in the shared default directory and offers a text-file filter.
 * When the user approves, it passes the chosen path to the save controller as typed. Cancelling
 * does nothing.
 */
package file.save.view;

import file.save.controller.SaveFileControllerInterface;
import file.util.filters.TxtFilter;
import file.util.globals.Globals;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

public class SaveDocumentFileChooserView extends JFileChooser{
	
	private SaveFileControllerInterface fileController;
	
	public SaveDocumentFileChooserView(SaveFileControllerInterface fileController){
		
		super(Globals.defaultDirectory);
		
		this.addChoosableFileFilter(new TxtFilter());
		
		this.fileController = fileController;
		
		this.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// the listener also fires on cancel; only save on approval
				if (!JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) {
					return;
				}
				
				// No extension is added here, so a file saved as "notes" is written to that exact
				// path.
				SaveDocumentFileChooserView.this.fileController.saveFile(SaveDocumentFileChooserView.this
						.getSelectedFile().getPath());
			}
		});

	}
}
