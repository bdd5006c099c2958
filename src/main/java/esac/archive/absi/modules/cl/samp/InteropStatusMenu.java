package esac.archive.absi.modules.cl.samp;

import javax.swing.JMenuItem;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Menu item that shows whether the client is connected to a SAMP hub
 */
public class InteropStatusMenu extends JMenuItem {
	private static final long serialVersionUID = 1L;

	public InteropStatusMenu(final Interop interop, final String name) {
		// Starts as not connected and changes only when the hub connection fires a change event.
		super(name + ": not connected");
		interop.addConnectionListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				// Recomputed on every connection change, so unregistering is shown too.
				setText(name + (interop.isConnected() ? ": connected" : ": not connected"));
			}
		});
	}
}
