/*
 * Converts a ProjectData bean to and from an XML file whose root is project, with one child
 * element per field. The layout follows the analysis format but adds potencia with a unit
 * attribute, relacaotransmissao, and three boolean flags kept in anwser attributes. Reading relies
 * on loadXMLFile having parsed the file and set the shared root, and writing builds a JDOM tree
 * and passes it to createFile. For a saved project to reopen, the reader and the writer must use
 * the same tag and attribute names, including the anwser spelling.
 */
package reducer.model.file;

import reducer.model.file.bean.ProjectData;

/**
 * Implementacao do processamento do arquivo de projeto em XML
 *
 */
public class ProjectXMLDigester extends AbstractXMLDigester {
	
	/**
	 * Lookups follow the same rules as in the analysis reader. loadXMLFile must run first, and
	 * each tag is the first match anywhere under the root. A missing tag throws
	 * NullPointerException, and a missing or non-numeric int attribute throws
	 * NumberFormatException.
	 */
	public ProjectData getProjectXMLData(){
		ProjectData projectData = new ProjectData();
		
		projectData.setPotencia(getTagAttributeValue("potencia", "value"));
		// The potencia element carries two attributes: the value string and an int unit code.
		projectData.setPotencia_unit(Integer.parseInt(getTagAttributeValue("potencia", "unit")));
		projectData.setRotacao(getTagAttributeValue("rotacao", "value"));
		projectData.setRelacaotransmissao(getTagAttributeValue("relacaotransmissao", "value"));
		projectData.setAngulopressao(getTagAttributeValue("angulopressao", "value"));
		projectData.setAngulohelice(getTagAttributeValue("angulohelice", "value"));
		projectData.setGrauqualidade(Integer.parseInt(getTagAttributeValue("grauqualidade", "index")));
		projectData.setFatorconfiabilidade(getTagAttributeValue("fatorconfiabilidade", "value"));
		projectData.setFatorvidadesejada(getTagAttributeValue("fatorvidadesejada", "value"));
		projectData.setAcionamentoentradaredutor(Integer.parseInt(getTagAttributeValue("acionamentoentradaredutor", "index")));
		projectData.setMaquinaacionada(Integer.parseInt(getTagAttributeValue("maquinaacionada", "index")));
		projectData.setTemperatura(getTagAttributeValue("temperatura", "value"));
		projectData.setFatordistribuicaocargas(Integer.parseInt(getTagAttributeValue("fatordistribuicaocargas", "index")));
		
		projectData.setPinhaomaterialType(Integer.parseInt(getTagAttributeValue("pinhaomaterial", "type")));
		projectData.setPinhaomaterialRow(Integer.parseInt(getTagAttributeValue("pinhaomaterial", "row")));
		projectData.setCoroamaterialType(Integer.parseInt(getTagAttributeValue("coroamaterial", "type")));
		projectData.setCoroamaterialRow(Integer.parseInt(getTagAttributeValue("coroamaterial", "row")));
		
		// Boolean.parseBoolean returns true only for the text true, in any letter case. Any other
		// text gives false rather than an error, so a mistyped flag silently reads as false.
		projectData.setModulo_anwser(Boolean.parseBoolean(getTagAttributeValue("modulo", "anwser")));
		projectData.setModulo(getTagAttributeValue("modulo", "value"));
		
		// deslocamentoperfil holds only the flag, while modulo holds both a flag and a value.
		projectData.setDeslocamentoperfil_anwser(Boolean.parseBoolean(getTagAttributeValue("deslocamentoperfil", "anwser")));
		
		projectData.setOtimization_awnser(Boolean.parseBoolean(getTagAttributeValue("otimizacao", "anwser")));
		
		return projectData;
	}
	
	/**
	 * The full tree is built before anything is written, and write failures are caught and printed
	 * inside createFile rather than reported to the caller. Booleans go through String.valueOf,
	 * which writes true or false, and Boolean.parseBoolean reads those back unchanged. Ints
	 * round-trip the same way: a potencia unit of 2 is written as unit="2" and parsed back to 2.
	 */
	public void createProjectXMLFile(ProjectData projectData, String file_name){
		
		String unit = "unit";
		String value = "value";
		String index = "index";
		
		org.jdom.Element project = new org.jdom.Element("project");
		
		org.jdom.Element potencia = new org.jdom.Element("potencia");
		potencia.setAttribute(unit, String.valueOf(projectData.getPotencia_unit()));
		potencia.setAttribute(value, projectData.getPotencia());
		
		org.jdom.Element rotacao = new org.jdom.Element("rotacao");
		rotacao.setAttribute(value, projectData.getRotacao());
		
		org.jdom.Element relacaotransmissao = new org.jdom.Element("relacaotransmissao");
		relacaotransmissao.setAttribute(value, projectData.getRelacaotransmissao());
		
		org.jdom.Element angulopressao = new org.jdom.Element("angulopressao");
		angulopressao.setAttribute(value, projectData.getAngulopressao());
		
		org.jdom.Element angulohelice = new org.jdom.Element("angulohelice");
		angulohelice.setAttribute(value, projectData.getAngulohelice());
		
		org.jdom.Element grauqualidade = new org.jdom.Element("grauqualidade");
		grauqualidade.setAttribute(index, String.valueOf(projectData.getGrauqualidade()));
		
		org.jdom.Element fatorconfiabilidade = new org.jdom.Element("fatorconfiabilidade");
		fatorconfiabilidade.setAttribute(value, projectData.getFatorconfiabilidade());
		
		org.jdom.Element fatorvidadesejada = new org.jdom.Element("fatorvidadesejada");
		fatorvidadesejada.setAttribute(value, projectData.getFatorvidadesejada());
		
		org.jdom.Element acionamentoentradaredutor = new org.jdom.Element("acionamentoentradaredutor");
		acionamentoentradaredutor.setAttribute(index, String.valueOf(projectData.getAcionamentoentradaredutor()));
		
		org.jdom.Element maquinaacionada = new org.jdom.Element("maquinaacionada");
		maquinaacionada.setAttribute(index, String.valueOf(projectData.getMaquinaacionada()));
		
		org.jdom.Element temperatura = new org.jdom.Element("temperatura");
		temperatura.setAttribute(value, projectData.getTemperatura());
		
		org.jdom.Element fatordistribuicaocargas = new org.jdom.Element("fatordistribuicaocargas");
		fatordistribuicaocargas.setAttribute(index, String.valueOf(projectData.getFatordistribuicaocargas()));

		org.jdom.Element otimizacao = new org.jdom.Element("otimizacao");
		// The attribute name anwser must match the name getProjectXMLData reads. If only one side
		// is changed, the flag reads back as false.
		otimizacao.setAttribute("anwser", String.valueOf(projectData.isOtimization_awnser()));
		
		org.jdom.Element modulo = new org.jdom.Element("modulo");
		modulo.setAttribute("anwser", String.valueOf(projectData.isModulo_anwser()));
		modulo.setAttribute(value, projectData.getModulo());

		org.jdom.Element deslocamentoperfil = new org.jdom.Element("deslocamentoperfil");
		deslocamentoperfil.setAttribute("anwser", String.valueOf(projectData.isDeslocamentoperfil_anwser()));
		
		org.jdom.Element pinhaomaterial = new org.jdom.Element("pinhaomaterial");
		pinhaomaterial.setAttribute("type", String.valueOf(projectData.getPinhaomaterialType()));
		pinhaomaterial.setAttribute("row", String.valueOf(projectData.getPinhaomaterialRow()));
		
		org.jdom.Element coroamaterial = new org.jdom.Element("coroamaterial");
		coroamaterial.setAttribute("type", String.valueOf(projectData.getCoroamaterialType()));
		coroamaterial.setAttribute("row", String.valueOf(projectData.getCoroamaterialRow()));
		
		// Child order here affects only the layout of the saved file, since the reader finds each
		// tag by name.
		project.addContent(potencia);
		project.addContent(rotacao);
		project.addContent(relacaotransmissao);
		project.addContent(angulopressao);
		project.addContent(angulohelice);
		project.addContent(grauqualidade);
		project.addContent(fatorconfiabilidade);
		project.addContent(fatorvidadesejada);
		project.addContent(acionamentoentradaredutor);
		project.addContent(maquinaacionada);
		project.addContent(temperatura);
		project.addContent(fatordistribuicaocargas);
		project.addContent(otimizacao);
		project.addContent(modulo);
		project.addContent(deslocamentoperfil);
		project.addContent(pinhaomaterial);
		project.addContent(coroamaterial);
		
		org.jdom.Document doc = new org.jdom.Document();
		doc.setRootElement(project);
		
		createFile(doc, file_name);
	}
	
	/**
	 * Returns true only when the loaded root is the project element written by
	 * createProjectXMLFile, so a caller can check the file type before reading fields. It throws
	 * NullPointerException if no file has been loaded.
	 */
	public boolean isProject(){
		return elememtRoot.getTagName().equals("project");
	}

}
