/*
 * Connects to a SAMP hub through the default client profile and declares a name and description as
 * metadata. Each handler added later makes it declare the hub subscriptions again.
 */
package esac.archive.absi.modules.cl.samp;

import org.astrogrid.samp.Metadata;
import org.astrogrid.samp.client.DefaultClientProfile;
import org.astrogrid.samp.client.MessageHandler;
import org.astrogrid.samp.gui.GuiHubConnector;

/**
 * Connection of the client to a SAMP hub
 */
public class Interop extends GuiHubConnector {

	public Interop(String name, String description) {
		super(DefaultClientProfile.getProfile());
		Metadata metadata = new Metadata();
		metadata.setName(name);
		metadata.setDescriptionText(description);
		declareMetadata(metadata);
	}

	public void addMessageHandler(MessageHandler handler) {
		super.addMessageHandler(handler);
		// Recomputes subscriptions from all handlers so far, so the hub learns the new MType at
		// once.
		declareSubscriptions(computeSubscriptions());
	}
}
