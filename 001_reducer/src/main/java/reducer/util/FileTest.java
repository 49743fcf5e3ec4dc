package reducer.util;

/**
 * This class provides methods for testing the 
 * file name that will be opened/saved.
 * 
 * @category util
 */
public class FileTest {
	/**
	 * Test if the file is a XML File
	 * 
	 * @param fileName
	 * @return <code>true</code> if is a XML File
	 */
	public static boolean isXML(String fileName) {
		// The match is case-sensitive, so "a.XML" returns false. A null name throws
		// NullPointerException.
		return fileName.endsWith(".xml");
	}
	
	/**
	 * Test if the file name is valid
	 * 
	 * @param fileName
	 * @return If the file name is not null and
	 * is different of "" will return
	 * <code>true</code>.
	 */
	public static boolean isValidFileName(String fileName) {
		// Whitespace-only names such as " " still count as valid.
		if (fileName == null || fileName.equals("")) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Put the extension ".xml" in the file name.
	 * 
	 * @param fileName
	 * @return The file name with the extension .xml
	 */
	public static String putXMLExtension(String fileName) {
		// Every ".xml" in the name is removed before one is appended, so "a.xml.bak" becomes
		// "a.bak.xml". A null name throws.
		if (fileName.contains(".xml")) {
			fileName = fileName.replace(".xml", "");
			fileName += ".xml";
		} else {
			fileName += ".xml";
		}
		return fileName;
	}
}
