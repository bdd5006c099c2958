/*
 * Builds a submenu with one item that sends to every client and one item for each client
 * subscribed to the given MType. The items are rebuilt whenever that client list changes. Each
 * item's action command carries the target: empty for everyone, or a client id. The menu stays
 * disabled until an action listener is set.
 */
package esac.archive.absi.modules.cl.samp;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.astrogrid.samp.Client;
import org.astrogrid.samp.gui.SubscribedClientListModel;

/**
 * Submenu to send to all clients or to one subscribed to its MType
 */
public class MessageSenderMenu extends JMenu implements ListDataListener {
	private static final long serialVersionUID = 1L;

	protected String			allLabel;
	protected ListModel			clients;
	protected ActionListener	actionListener;

	public MessageSenderMenu(Interop interop, String title, String allLabel, String mtype) {
		super(title);
		this.allLabel	= allLabel;
		this.clients	= new SubscribedClientListModel(interop, mtype);
		this.clients.addListDataListener(this);
		// Starts disabled, with the items built from the current client list.
		removeActionListener();
	}

	public void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
		setEnabled(actionListener != null);
		// Rebuilds the items because existing ones keep the listener they were made with. The null
		// event is harmless because contentsChanged never reads it.
		contentsChanged(null);
	}

	public void removeActionListener() {
		setActionListener(null);
	}

	protected void addItem(String label, String target) {
		JMenuItem item = new JMenuItem(label);
		item.setActionCommand(target);
		item.addActionListener(actionListener);
		add(item);
	}

	public void intervalAdded(ListDataEvent e) {
		contentsChanged(e);
	}

	public void intervalRemoved(ListDataEvent e) {
		contentsChanged(e);
	}

	public void contentsChanged(ListDataEvent e) {
		removeAll();
		// The empty command marks the send-to-all item.
		addItem(allLabel, "");
		for (int i = 0; i < clients.getSize(); i++) {
			Client client = (Client) clients.getElementAt(i);
			addItem(client.toString(), client.getId());
		}
	}
}
