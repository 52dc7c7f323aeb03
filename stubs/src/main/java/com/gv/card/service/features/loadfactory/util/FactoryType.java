// Stand-in for the load factory feature library: the card's factory defaults, each with its button text and signal.
package com.gv.card.service.features.loadfactory.util;

public enum FactoryType {
	DEFAULT_ALARM("Load factory alarms", "SIGNAL::signal.factory_alarm"),
	DEFAULT_PARAM("Load factory parameters", "SIGNAL::signal.factory_param"),
	DEFAULT_NETWORK("Load factory network", "SIGNAL::signal.factory_network"),
	DEFAULT_PRESET("Load factory presets", "SIGNAL::signal.factory_preset");

	public final String text;
	public final String signal;

	FactoryType(String text, String signal) {
		this.text = text;
		this.signal = signal;
	}
}
