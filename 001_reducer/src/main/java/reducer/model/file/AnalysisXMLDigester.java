/*
 * Converts an AnalysisData bean to and from an XML file whose root element is analysis, with one
 * child element per field and each field kept in an attribute named value, index, or type and row.
 * Reading depends on loadXMLFile from the base class having already parsed a file, because every
 * lookup goes through the shared root element it sets. Writing builds a JDOM tree and hands it to
 * the base class's createFile. For a saved file to load back, the reader and the writer must use
 * the same tag and attribute names.
 */
package reducer.model.file;

import reducer.model.file.bean.AnalysisData;

public class AnalysisXMLDigester extends AbstractXMLDigester {
	
	/**
	 * loadXMLFile must have run first. Each field comes from the first element with the given tag
	 * anywhere under the root, so the order of children in the file does not matter. A missing tag
	 * makes the lookup throw NullPointerException, and a missing or non-numeric index, type or row
	 * attribute makes Integer.parseInt throw NumberFormatException. Either way one bad entry
	 * aborts the whole read and returns no partial result.
	 */
	public AnalysisData getAnalysisXMLData(){
		AnalysisData analysisData = new AnalysisData();
		
		analysisData.setRotacao(getTagAttributeValue("rotacao", "value"));
		analysisData.setAngulopressao(getTagAttributeValue("angulopressao", "value"));
		analysisData.setAngulohelice(getTagAttributeValue("angulohelice", "value"));
		// Fields stored under index are parsed to int. Fields stored under value are passed on as
		// the raw string, with no parsing or validation here.
		analysisData.setGrauqualidade(Integer.parseInt(getTagAttributeValue("grauqualidade", "index")));
		analysisData.setFatorconfiabilidade(getTagAttributeValue("fatorconfiabilidade", "value"));
		analysisData.setFatorvidadesejada(getTagAttributeValue("fatorvidadesejada", "value"));
		analysisData.setAcionamentoentradaredutor(Integer.parseInt(getTagAttributeValue("acionamentoentradaredutor", "index")));
		analysisData.setMaquinaacionada(Integer.parseInt(getTagAttributeValue("maquinaacionada", "index")));
		analysisData.setTemperatura(getTagAttributeValue("temperatura", "value"));
		analysisData.setFatordistribuicaocargas(Integer.parseInt(getTagAttributeValue("fatordistribuicaocargas", "index")));
		
		analysisData.setNumerodentespinhao(getTagAttributeValue("numerodentespinhao", "value"));
		analysisData.setNumerodentescoroa(getTagAttributeValue("numerodentescoroa", "value"));
		analysisData.setEspessurapinhao(getTagAttributeValue("espessurapinhao", "value"));
		analysisData.setEspessuracoroa(getTagAttributeValue("espessuracoroa", "value"));
		analysisData.setDeslocamentoperfilpinhao(getTagAttributeValue("deslocamentoperfilpinhao", "value"));
		// The tag name delocamentoperfilcoroa must stay spelled exactly as the writer emits it
		// further down, or files this class wrote will fail to load.
		analysisData.setDelocamentoperfilcoroa(getTagAttributeValue("delocamentoperfilcoroa", "value"));
		analysisData.setModulo(getTagAttributeValue("modulo", "value"));
		
		// Each material is identified by two integers, type and row, both read from the same
		// element.
		analysisData.setPinhaomaterialType(Integer.parseInt(getTagAttributeValue("pinhaomaterial", "type")));
		analysisData.setPinhaomaterialRow(Integer.parseInt(getTagAttributeValue("pinhaomaterial", "row")));
		analysisData.setCoroamaterialType(Integer.parseInt(getTagAttributeValue("coroamaterial", "type")));
		analysisData.setCoroamaterialRow(Integer.parseInt(getTagAttributeValue("coroamaterial", "row")));
		
		return analysisData;
	}
	
	
	/**
	 * The whole tree is built in memory and written in one step, so nothing is written if building
	 * fails. Write errors are caught and printed inside createFile and are not reported to the
	 * caller. String fields are written as they are, and int fields go through String.valueOf,
	 * which yields exactly the text Integer.parseInt reads back. For example, a grauqualidade of 7
	 * becomes index="7" and reads back as 7.
	 */
	public void createAnalysisXMLFile(AnalysisData analysisData, String file_name){
		
		String value = "value";
		String index = "index";
		
		org.jdom.Element analysis = new org.jdom.Element("analysis");
		
		org.jdom.Element rotacao = new org.jdom.Element("rotacao");
		rotacao.setAttribute(value, analysisData.getRotacao());
		
		org.jdom.Element angulopressao = new org.jdom.Element("angulopressao");
		angulopressao.setAttribute(value, analysisData.getAngulopressao());
		
		org.jdom.Element angulohelice = new org.jdom.Element("angulohelice");
		angulohelice.setAttribute(value, analysisData.getAngulohelice());
		
		org.jdom.Element grauqualidade = new org.jdom.Element("grauqualidade");
		grauqualidade.setAttribute(index, String.valueOf(analysisData.getGrauqualidade()));
		
		org.jdom.Element fatorconfiabilidade = new org.jdom.Element("fatorconfiabilidade");
		fatorconfiabilidade.setAttribute(value, analysisData.getFatorconfiabilidade());
		
		org.jdom.Element fatorvidadesejada = new org.jdom.Element("fatorvidadesejada");
		fatorvidadesejada.setAttribute(value, analysisData.getFatorvidadesejada());
		
		org.jdom.Element acionamentoentradaredutor = new org.jdom.Element("acionamentoentradaredutor");
		acionamentoentradaredutor.setAttribute(index, String.valueOf(analysisData.getAcionamentoentradaredutor()));
		
		org.jdom.Element maquinaacionada = new org.jdom.Element("maquinaacionada");
		maquinaacionada.setAttribute(index, String.valueOf(analysisData.getMaquinaacionada()));
		
		org.jdom.Element temperatura = new org.jdom.Element("temperatura");
		temperatura.setAttribute(value, analysisData.getTemperatura());
		
		org.jdom.Element fatordistribuicaocargas = new org.jdom.Element("fatordistribuicaocargas");
		fatordistribuicaocargas.setAttribute(index, String.valueOf(analysisData.getFatordistribuicaocargas()));
		
		org.jdom.Element numerodentespinhao = new org.jdom.Element("numerodentespinhao");
		numerodentespinhao.setAttribute(value, analysisData.getNumerodentespinhao());
		
		org.jdom.Element numerodentescoroa = new org.jdom.Element("numerodentescoroa");
		numerodentescoroa.setAttribute(value, analysisData.getNumerodentescoroa());
		
		org.jdom.Element espessurapinhao = new org.jdom.Element("espessurapinhao");
		espessurapinhao.setAttribute(value, analysisData.getEspessurapinhao());
		
		org.jdom.Element espessuracoroa = new org.jdom.Element("espessuracoroa");
		espessuracoroa.setAttribute(value, analysisData.getEspessuracoroa());
		
		org.jdom.Element deslocamentoperfilpinhao = new org.jdom.Element("deslocamentoperfilpinhao");
		deslocamentoperfilpinhao.setAttribute(value, analysisData.getDeslocamentoperfilpinhao());
		
		// The element gets the tag name delocamentoperfilcoroa, the same name getAnalysisXMLData
		// looks up, even though the local variable is spelled differently.
		org.jdom.Element deslocamentoperfilcoroa = new org.jdom.Element("delocamentoperfilcoroa");
		deslocamentoperfilcoroa.setAttribute(value, analysisData.getDelocamentoperfilcoroa());
		
		org.jdom.Element modulo = new org.jdom.Element("modulo");
		modulo.setAttribute(value, analysisData.getModulo());
		
		org.jdom.Element pinhaomaterial = new org.jdom.Element("pinhaomaterial");
		pinhaomaterial.setAttribute("type", String.valueOf(analysisData.getPinhaomaterialType()));
		pinhaomaterial.setAttribute("row", String.valueOf(analysisData.getPinhaomaterialRow()));
		
		org.jdom.Element coroamaterial = new org.jdom.Element("coroamaterial");
		coroamaterial.setAttribute("type", String.valueOf(analysisData.getCoroamaterialType()));
		coroamaterial.setAttribute("row", String.valueOf(analysisData.getCoroamaterialRow()));
		
		// The addContent order sets only the order of children in the saved file, since the reader
		// finds each tag by name.
		analysis.addContent(rotacao);
		analysis.addContent(angulopressao);
		analysis.addContent(angulohelice);
		analysis.addContent(grauqualidade);
		analysis.addContent(fatorconfiabilidade);
		analysis.addContent(fatorvidadesejada);
		analysis.addContent(acionamentoentradaredutor);
		analysis.addContent(maquinaacionada);
		analysis.addContent(temperatura);
		analysis.addContent(fatordistribuicaocargas);
		analysis.addContent(numerodentespinhao);
		analysis.addContent(numerodentescoroa);
		analysis.addContent(espessurapinhao);
		analysis.addContent(espessuracoroa);
		analysis.addContent(deslocamentoperfilpinhao);
		analysis.addContent(deslocamentoperfilcoroa);
		analysis.addContent(modulo);
		analysis.addContent(pinhaomaterial);
		analysis.addContent(coroamaterial);
		
		// createFile pretty-prints this document and sets ISO-8859-1 as the output format's
		// encoding.
		org.jdom.Document doc = new org.jdom.Document();
		doc.setRootElement(analysis);
		
		createFile(doc, file_name);
	}
	
	/**
	 * Returns true only when the loaded file's root is the analysis element that
	 * createAnalysisXMLFile writes, which lets a caller check the file type before reading fields.
	 * It throws NullPointerException if no file has been loaded.
	 */
	public boolean isAnalysis(){
		return elememtRoot.getTagName().equals("analysis");
	}
}
