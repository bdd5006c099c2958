/*
 * Sends its MType as a SAMP notification carrying the chosen file's url and name, aimed at the
 * target in the clicked item's action command. Cancelling the chooser sends nothing. Any
 * SampException, including not being connected, is shown in an error dialog.
 */
package esac.archive.absi.modules.cl.samp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.astrogrid.samp.Message;
import org.astrogrid.samp.SampUtils;
import org.astrogrid.samp.client.SampException;

/**
 * Listener that sends its MType with a file the user chooses to the menu item's target
 */
public class TableLoadFitsListener implements ActionListener {

	protected String	mtype;
	protected Interop	interop;

	public TableLoadFitsListener(String mtype, Interop interop) {
		this.mtype		= mtype;
		this.interop	= interop;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			if (!interop.isConnected()) {
				// Thrown here so the same dialog reports it.
				throw new SampException("Not registered with a SAMP hub");
			}
			JFileChooser chooser = new JFileChooser();
			if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File file = chooser.getSelectedFile();
			Message message = new Message(mtype);
			message.addParam("url", SampUtils.fileToUrl(file).toString());
			message.addParam("name", file.getName());
			// An empty command notifies every subscribed client. Any other value is taken as one
			// client's id.
			if (e.getActionCommand().length() == 0) {
				interop.getConnection().notifyAll(message);
			} else {
				interop.getConnection().notify(e.getActionCommand(), message);
			}
		} catch (SampException ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage(), "SAMP", JOptionPane.ERROR_MESSAGE);
		}
	}
}
