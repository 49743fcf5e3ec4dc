/*
 * Records a first-use date in an XML file and reports whether fewer than 16 days have passed since
 * then. isValid loads the file, rewrites it with the stored initial date (or today's date if none
 * is stored) plus today's date as the current one, then reloads it and compares the two. All
 * reading and writing goes through AbstractXMLDigester's loadXMLFile, getTagAttributeValue and
 * createFile, so a file must be loaded before any attribute is read.
 */
package reducer.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;

import reducer.model.file.AbstractXMLDigester;

public class Validate extends AbstractXMLDigester {
	private String fileName = "conf/resources/images/symbols/configuration.xml";
	
	public boolean isValid() {
		loadXMLFile(this.fileName);
		String initialDate = getTagAttributeValue("date", "initial");
		String currentDate = getTagAttributeValue("date", "current");
		// An empty initial date means no first-use date has been recorded, so both attributes get
		// today's date.
		if (initialDate.equals("")) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
			String dataAtual = dateFormat.format(new Date());
			Element validate = new Element("validate");
			Element date = new Element("date");
			date.setAttribute("initial", dataAtual);
			date.setAttribute("current", dataAtual);
			validate.addContent(date);
			Document doc = new Document();
			doc.setRootElement(validate);
			// Overwrites the whole file with a document holding only this validate/date element.
			createFile(doc, fileName);
		} else {
			// Keeps the stored initial date and only refreshes the current one.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
			String dataAtual = dateFormat.format(new Date());
			Element validate = new Element("validate");
			Element date = new Element("date");
			date.setAttribute("initial", initialDate);
			date.setAttribute("current", dataAtual);
			validate.addContent(date);
			Document doc = new Document();
			doc.setRootElement(validate);
			createFile(doc, fileName);
		}
		// Reloading makes the comparison use exactly what was just written, in dd/MM/yyyy form.
		loadXMLFile(this.fileName);
		initialDate = getTagAttributeValue("date", "initial");
		currentDate = getTagAttributeValue("date", "current");
		// Splitting on '/' yields day, month and year; a stored value not in that form makes the
		// parsing or indexing below throw.
		String[] dataInicial = initialDate.split("/");
		int diaI = Integer.parseInt(dataInicial[0]);
		int mesI = Integer.parseInt(dataInicial[1]);
		int anoI = Integer.parseInt(dataInicial[2]);
		String[] dataAtual = currentDate.split("/");
		int diaA = Integer.parseInt(dataAtual[0]);
		int mesA = Integer.parseInt(dataAtual[1]);
		int anoA = Integer.parseInt(dataAtual[2]);
		// Calendar months are zero-based
		Calendar dataI = new GregorianCalendar(anoI, mesI - 1, diaI);
		Calendar dataC = new GregorianCalendar(anoA, mesA - 1, diaA);
		// Both calendars sit at midnight, and the integer division by 86,400,000 ms drops any
		// remainder; e.g. 16 days apart gives 1,382,400,000 / 86,400,000 = 16, so the method
		// returns false, while 15 days returns true.
		long diffMillis = dataC.getTimeInMillis() - dataI.getTimeInMillis();
		long diffDays = diffMillis / (24 * 60 * 60 * 1000);
		if (diffDays >= 16) {
			return false;
		}
		return true;
	}
}
