package esac.archive.absi.modules.cl.samp;

import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu that holds the interoperability blocks in their order
 */
public class InteropMenuBuilder extends JMenu {
	private static final long serialVersionUID = 1L;

	public InteropMenuBuilder(String title, Interop interop, List menuBlocks) {
		super(title);
		// Blocks keep list order; each must be a JMenuItem or the cast throws ClassCastException.
		for (int i = 0; i < menuBlocks.size(); i++) {
			add((JMenuItem) menuBlocks.get(i));
		}
	}
}
