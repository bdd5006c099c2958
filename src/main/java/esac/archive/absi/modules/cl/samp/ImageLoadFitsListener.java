package esac.archive.absi.modules.cl.samp;

/**
 * Listener that sends a FITS image chosen by the user
 */
public class ImageLoadFitsListener extends TableLoadFitsListener {

	/**
	 * Adds nothing; the chosen file goes out under whatever MType is passed in.
	 */
	public ImageLoadFitsListener(String mtype, Interop interop) {
		super(mtype, interop);
	}
}
