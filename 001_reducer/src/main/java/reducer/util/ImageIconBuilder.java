/*
 * Builds icons and paths from a file name under conf/resources/images/, relative to the working
 * directory.
 */
package reducer.util;

import javax.swing.ImageIcon;

public class ImageIconBuilder {
	public static ImageIcon readImageIcon(String filename) {
		return new ImageIcon("conf/resources/images/" + filename);
	}
	
	public static String getImagePath(String filename) {
		return "conf/resources/images/" + filename;
	}
}
