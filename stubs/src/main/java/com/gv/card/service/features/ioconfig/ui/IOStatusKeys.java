// Stand-in for the I/O config feature library: the keys of the I/O status page, one array per column, one key per I/O.
package com.gv.card.service.features.ioconfig.ui;

import com.gv.card.service.commons.key.Key;

public class IOStatusKeys {
	/** The columns after the status, in the order they are shown. */
	final Key[][] columns;
	final Key[] status;
	final Key[] enables;

	public IOStatusKeys(Key[] status, Key[] name, Key[] streamFormat, Key[] detailStatus, Key[] formatStatus, Key[] formatMismatch, Key[] enables) {
		this.status = status;
		this.columns = new Key[][] { name, streamFormat, detailStatus, formatStatus, formatMismatch };
		this.enables = enables;
	}
}
