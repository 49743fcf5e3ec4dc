package reducer.model.file;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

/**
 * Classe abstrata base para as implementacoes de digestores de arquivos vinculados ao aplicativo.
 * Todos os digestores implementados deverao herdar esta classe
 *
 */
public abstract class AbstractXMLDigester {
	
	protected DocumentBuilderFactory documentBuilderFactory;
	protected DocumentBuilder documentBuilder;
	protected org.w3c.dom.Document document;
	protected org.w3c.dom.Element elememtRoot;
	
	/**
	 * Metodo base para carregar um arquivo em XML
	 */
	public void loadXMLFile(String file_name){
		// A fresh factory is made on every load, so a digester can be reused for another file; the
		// fields keep only the last successful parse.
		documentBuilderFactory = DocumentBuilderFactory.newInstance();
		try {
			// Recusa DOCTYPE para evitar entidades externas
			documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			documentBuilder = documentBuilderFactory.newDocumentBuilder();
			document = documentBuilder.parse(new File(file_name));
			elememtRoot = document.getDocumentElement();
		}catch (Exception ignore) {
			ignore.printStackTrace();
		}
	}
	
	/**
	 * Retorna o valor de um atributo na primeira ocorrencia de uma tag
	 */
	protected String getTagAttributeValue(String tag_name, String attribute_name){
		NodeList nodeList = elememtRoot.getElementsByTagName(tag_name);
		// Only the first matching element anywhere below the root is read. A missing tag gives
		// null here, so the next line throws NullPointerException. A missing attribute gives an
		// empty string.
		org.w3c.dom.Element elemet = (org.w3c.dom.Element)nodeList.item(0);
		return elemet.getAttribute(attribute_name);
	}
	
	protected void createFile(org.jdom.Document doc, String file_name) {
		org.jdom.output.XMLOutputter xout = new org.jdom.output.XMLOutputter();
		org.jdom.output.Format format = xout.getFormat();
		// The format read from the outputter above is replaced by a new pretty format before use.
		format = org.jdom.output.Format.getPrettyFormat();
		// Only the encoding named in the XML declaration is set here. The FileWriter below writes
		// with the platform default charset.
		format.setEncoding("ISO-8859-1");
		xout.setFormat(format);
		try{
			FileWriter file = new FileWriter(new File(file_name));
			PrintWriter saida = new PrintWriter(file);
			xout.output(doc, saida);
			saida.close();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
