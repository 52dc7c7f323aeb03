// Stand-in for the host framework: the cells a child takes in an MTGridLayout.
package com.miranda.icontrol.beans;

public class MTGridLayoutConstraint {
	public final int row;
	public final int col;
	public final int rowSpan;
	public final int colSpan;

	public MTGridLayoutConstraint(int row, int col, int rowSpan, int colSpan) {
		this.row = row;
		this.col = col;
		this.rowSpan = rowSpan;
		this.colSpan = colSpan;
	}
}
