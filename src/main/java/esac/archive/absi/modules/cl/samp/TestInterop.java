/*
 * Shows a Swing window whose Interoperability menu bar and four buttons exercise an Interop
 * client. The constructor lays out the buttons, then builds the menu blocks around one shared
 * Interop instance, and then adds a message handler to that instance. Each table-sending menu has
 * a listener only after its activate button is pressed, and its deactivate button removes that
 * listener again. The two buttons of each pair are kept in opposite enabled states. The
 * image-sending menu gets its listener once, at build time.
 */
package esac.archive.absi.modules.cl.samp;

import java.awt.ComponentOrientation;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuBar;

/**
 * JFrame with a menu to create a simple message sender
 */
public class TestInterop extends JFrame implements ActionListener{
	private static final long serialVersionUID = 1L;
		
	protected JButton 					fitsTableActivation;
	protected JButton 					votableActivation;
	protected JButton 					fitsTableDeactivation;
	protected JButton 					votableDeactivation;
	protected RegistrationMenu 			registrationMenu;
	protected MessageSenderMenu			tableLoadFitsMenu;
	protected TableLoadFitsListener		tableLoadFitsListener;
	protected MessageSenderMenu			tableLoadVotableMenu;
	protected TableLoadVotableListener	tableLoadVotableListener;
	protected MessageSenderMenu			imageLoadFitsMenu;
	protected ImageLoadFitsListener		imageLoadFitsListener;
	protected InteropStatusMenu			statusMenu;
	protected JMenuBar 					menuBar;
	protected Interop 					interop;

	/**
	 * registerMessageReceiver must run after buildMenu, because interop is only created in
	 * buildMenu and is still null before it.
	 */
	public TestInterop(){
		super("Test SAMP ABSI Module");
		setSize(400,600);
		setLocation(400,300);
		buildComponents();
		buildMenu();
		registerMessageReceiver();
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	protected void buildComponents() {
		getContentPane().setLayout(new FlowLayout());
		getContentPane().setComponentOrientation( ComponentOrientation.LEFT_TO_RIGHT);

		// Activate buttons start enabled and deactivate buttons start disabled, which matches the
		// table menus: they begin with no listener attached.
		fitsTableActivation 	= new JButton("Activate Fits Table");
		// These action command strings are the keys that actionPerformed compares against, so
		// renaming one on only one side leaves that button doing nothing.
		fitsTableActivation.setActionCommand("fitsTableActivation");
		fitsTableActivation.addActionListener(this);
		fitsTableActivation.setEnabled(true);
		
		votableActivation 		= new JButton("Activate VOTable");
		votableActivation.setActionCommand("votableActivation");
		votableActivation.addActionListener(this);
		votableActivation.setEnabled(true);
		
		fitsTableDeactivation	= new JButton("Deactivate Fits Table");
		fitsTableDeactivation.setActionCommand("fitsTableDeactivation");
		fitsTableDeactivation.addActionListener(this);
		fitsTableDeactivation.setEnabled(false);
		
		votableDeactivation		= new JButton("Deactivate VOTable");
		votableDeactivation.setActionCommand("votableDeactivation");
		votableDeactivation.addActionListener(this);
		votableDeactivation.setEnabled(false);
		
		// Add buttons
		getContentPane().add(fitsTableActivation);
		getContentPane().add(votableActivation);
		getContentPane().add(fitsTableDeactivation);
		getContentPane().add(votableDeactivation);
	}
	
	protected void buildMenu() {
		// This one Interop object is shared by every menu block, every listener and the message
		// handler, so they all act through the same client.
		interop 				= new Interop("ABSI client", "ABSI client for testing");
		
		List menuBlocks = new LinkedList();
		registrationMenu		= new RegistrationMenu(interop);
		tableLoadFitsMenu 		= new MessageSenderMenu(	interop,
															"Send Fits Table To",
															"All",
															"table.load.fits");
		// Each listener is built with the same message type string as its menu. The table
		// listeners are stored here but are only handed to their menus later, by actionPerformed.
		tableLoadFitsListener 	= new TableLoadFitsListener("table.load.fits",	interop);

		tableLoadVotableMenu	= new MessageSenderMenu(	interop,
															"Send VOTable To",
															"All",
															"table.load.votable");
		
		tableLoadVotableListener= new TableLoadVotableListener("table.load.votable", interop);
		
		imageLoadFitsMenu		= new MessageSenderMenu(	interop,
															"Send Fits Image To",
															"All",
															"image.load.fits");
		
		imageLoadFitsListener	= new ImageLoadFitsListener("image.load.fits",	interop);
		
		// Only the image menu is wired here, so sending an image works without any button press.
		imageLoadFitsMenu.setActionListener(imageLoadFitsListener);
		
		statusMenu 				= new InteropStatusMenu(interop, "jsamp");
		menuBlocks.add(registrationMenu);
		menuBlocks.add(tableLoadFitsMenu);
		menuBlocks.add(tableLoadVotableMenu);
		menuBlocks.add(imageLoadFitsMenu);
		menuBlocks.add(statusMenu);
		
		InteropMenuBuilder interopMenu 	= new InteropMenuBuilder(	"Interoperability",
																	interop,
																	menuBlocks);
		menuBar = new JMenuBar();
        menuBar.add(interopMenu);
		setJMenuBar(menuBar);
	}
	
	protected void registerMessageReceiver() {
		interop.addMessageHandler(new ConcreteMessageReceiver("image.load.fits"));
	}
	
	public static void main(String[] args) {
		TestInterop window = new TestInterop();
		window.setVisible(true);
	}

	/**
	 * Compares the command against the four strings, and an unknown command changes nothing. For
	 * example, pressing "Activate Fits Table" attaches tableLoadFitsListener, disables that button
	 * and enables "Deactivate Fits Table". Because of this, the buttons never offer a second
	 * attach in a row or a removal when no listener is attached.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("fitsTableActivation")){
			this.tableLoadFitsMenu.setActionListener(this.tableLoadFitsListener);
			
			this.fitsTableActivation.setEnabled(false);
			this.fitsTableDeactivation.setEnabled(true);
			
		} else if (e.getActionCommand().equals("votableActivation")){
			this.tableLoadVotableMenu.setActionListener(this.tableLoadVotableListener);
			
			this.votableActivation.setEnabled(false);
			this.votableDeactivation.setEnabled(true);
			
		} else if (e.getActionCommand().equals("fitsTableDeactivation")){
			// Removing the listener only detaches the FITS table sender. The VOTable pair and the
			// image menu keep their own state.
			this.tableLoadFitsMenu.removeActionListener();
			
			this.fitsTableActivation.setEnabled(true);
			this.fitsTableDeactivation.setEnabled(false);
			
		} else if (e.getActionCommand().equals("votableDeactivation")){
			this.tableLoadVotableMenu.removeActionListener();
			
			this.votableActivation.setEnabled(true);
			this.votableDeactivation.setEnabled(false);
		}
	}

}
