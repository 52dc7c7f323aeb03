// Stand-in for the host framework: a grid of equal cells, each child placed on the cells of its constraint.
package com.miranda.icontrol.beans;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class MTGridLayout implements LayoutManager2 {
	private static final MTGridLayoutConstraint FIRST_CELL = new MTGridLayoutConstraint(0, 0, 1, 1);

	private final int rows;
	private final int cols;
	private final Map<Component, MTGridLayoutConstraint> constraints = new HashMap<>();

	public MTGridLayout(int rows, int cols) {
		this.rows = rows;
		this.cols = cols;
	}

	@Override
	public void addLayoutComponent(Component comp, Object constraint) {
		constraints.put(comp, constraint instanceof MTGridLayoutConstraint ? (MTGridLayoutConstraint) constraint : FIRST_CELL);
	}

	@Override
	public void addLayoutComponent(String name, Component comp) {
		addLayoutComponent(comp, null);
	}

	@Override
	public void removeLayoutComponent(Component comp) {
		constraints.remove(comp);
	}

	@Override
	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		double cellWidth = (parent.getWidth() - in.left - in.right) / (double) cols;
		double cellHeight = (parent.getHeight() - in.top - in.bottom) / (double) rows;
		for (Component child : parent.getComponents()) {
			MTGridLayoutConstraint c = constraints.getOrDefault(child, FIRST_CELL);
			int x = (int) Math.round(c.col * cellWidth);
			int y = (int) Math.round(c.row * cellHeight);
			child.setBounds(in.left + x, in.top + y, (int) Math.round((c.col + c.colSpan) * cellWidth) - x,
					(int) Math.round((c.row + c.rowSpan) * cellHeight) - y);
		}
	}

	/** Cells large enough for every child's preferred size. */
	@Override
	public Dimension preferredLayoutSize(Container parent) {
		double cellWidth = 0;
		double cellHeight = 0;
		for (Component child : parent.getComponents()) {
			MTGridLayoutConstraint c = constraints.getOrDefault(child, FIRST_CELL);
			Dimension size = child.getPreferredSize();
			cellWidth = Math.max(cellWidth, size.width / (double) Math.max(1, c.colSpan));
			cellHeight = Math.max(cellHeight, size.height / (double) Math.max(1, c.rowSpan));
		}
		Insets in = parent.getInsets();
		return new Dimension((int) Math.ceil(cellWidth * cols) + in.left + in.right, (int) Math.ceil(cellHeight * rows) + in.top + in.bottom);
	}

	@Override
	public Dimension minimumLayoutSize(Container parent) {
		Insets in = parent.getInsets();
		return new Dimension(in.left + in.right, in.top + in.bottom);
	}

	@Override
	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public float getLayoutAlignmentX(Container target) {
		return 0.5f;
	}

	@Override
	public float getLayoutAlignmentY(Container target) {
		return 0.5f;
	}

	@Override
	public void invalidateLayout(Container target) {
	}
}
