// Stand-in for the shared key library: an indexed part of a key name.
package com.gv.card.service.commons.key;

public interface Index {
	String indexName();
}
