/*
 * Maps four stream-type display strings to enum constants and back, falling back to SDI.
 */
package com.gv.card.service.densite.XIO4901.common;

public enum StreamType{

	SDI ("SDI"),
	SDI_MADI ("SDI-MADI"),
	SDI_MDX ("SDI-MDX"),
	ASI ("ASI");

	private String typeStr ;

	private StreamType(String typeStr){
		this.typeStr = typeStr;
	}

	public static StreamType getStreamType(String typeString){
		for (StreamType type : values()){
			if (type.typeStr.equals(typeString)){
				return type;
			}
		}
		// The match is exact and case-sensitive, so unknown or null input returns SDI here. For
		// example, "asi" returns SDI, not ASI.
		return SDI;
	}

	/** Convenient method to get String type
	 * @return  string of type
	 */
	public String getTypeString(){
		return this.typeStr;
	}
}
