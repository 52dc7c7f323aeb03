// Stand-in for the host framework: something that shows card values for its keys.
package com.miranda.icontrol.beans;

import com.miranda.icontrol.service.CardProxy;

public interface ProxyProcessor {
	void setProxy(CardProxy proxy);

	/** Pulls its own keys from the card and shows the values the card holds. */
	void processAllData();

	/** Called with each value the card reports; keys that are not its own are ignored. */
	void processData(String key, Object value);
}
