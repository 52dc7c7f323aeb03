// Stand-in for the host's metadata interface: labels and value texts for card keys.
package com.gv.card.service.behaviour.api;

public interface UiMetadataProvider {
	String getLabel(String key);

	String getValue(String key, String businessValue);

	int getOrderPriority(String key, String businessValue);
}
