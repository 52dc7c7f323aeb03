/*
 * Builds the Swing configuration panel for the XIO4901 card: a collapsible layout with a status
 * dashboard, a title label for the selected page, and one button per page in a tab column.
 * initComponents first fills the per-port stream-type lists and registers proxy listeners, then
 * builds each page in its own guarded step. Each input and output config tab holds one panel
 * chosen by that port's stream type. When a stream-type value arrives through ProxyProcessorImpl,
 * the tab's panel is swapped or reinitialised and its title rewritten, and enable values grey out
 * the matching tab. Per-port title lists are kept in step with the tabs and handed to the "All"
 * panels.
 */
package com.gv.card.service.densite.XIO4901.ui;

import static com.gv.card.service.densite.XIO4901.common.XIO4901Constants.*;

import com.gv.card.service.densite.XIO4901.common.StreamType;
import com.gv.card.service.densite.XIO4901.common.XIO4901Constants;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.AdditionalCardInfoPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.CardFactoryPresetsPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.IOConfigAllPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.IOConfigAsiPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.InputConfigSdiMadiPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.InputConfigSdiMdxPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.OptionsPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.OutputConfigSdiMadiPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.OutputConfigSdiMdxPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.ToplogyPanel;
import com.gv.card.service.features.ethernetport.common.EthernetPortConstants;
import com.gv.card.service.features.healthmonitoring.common.HealthMonitoringConstants;
import com.gv.card.service.features.ioconfig.ui.IOStatusKeys;
import com.gv.card.service.features.ioconfig.ui.IOStatusUI;
import com.gv.card.service.features.iodashboard.common.IODashboardConstants;
import com.gv.card.service.features.manualcontrol.common.ManualControlConstants;
import com.gv.card.service.features.reference.common.ReferenceConstants;
import com.gv.card.service.features.technicalsupport.ui.TechnicalSupportUI;
import com.gv.card.service.features.testpattern.common.TestPatternConstants;
import com.gv.card.service.features.testpattern.ui.IOTestUI;
import com.miranda.densite.ui.widgets.Dashboard;
import com.miranda.densite.ui.widgets.DashboardItem;
import com.miranda.densite.ui.widgets.DashboardStatusItem;
import com.miranda.densite.ui.widgets.services.ImageStore;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.ProxyProcessorListener;
import com.miranda.icontrol.panel.MultiMenuCollapsablePanel2;

import java.awt.BorderLayout;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Dynamic plugin for the XIO4901 card
 */
public class XIO4901_178 extends MultiMenuCollapsablePanel2{

	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(XIO4901_178.class);

	/**
	 * Width and height applied by setSize in initComponents before the layout is built.
	 */
	private static final int PANEL_WIDTH = 710;
	private static final int PANEL_HEIGHT = 660;
	/**
	 * Passed to initCollapseableLayout, and matches the three-row span the dashboard-and-title
	 * panel takes in addInsideRightPanel.
	 */
	private static final int DASH_ROWS = 3;
	private static final int CONTENT_ROWS = 30;

	/**
	 * Rows in the tab-button column. The TAB_ROW_* values below are positions in it; this class
	 * places nothing in rows 0 to 3, 6, 10 to 13 or 16.
	 */
	private static final int TAB_ROWS = 20;
	/**
	 * The info page is a 100 by 100 grid, so the constraints in setupInfoPanel and addInfoTab read
	 * roughly as percentages of the page.
	 */
	private static final int INFO_PAGE_ROWS = 100;
	private static final int INFO_PAGE_COLS = 100;
	private static final int TAB_ROW_INPUT_CONFIG = 4;
	private static final int TAB_ROW_OUTPUT_CONFIG = 5;
	private static final int TAB_ROW_INPUT_STATUS = 7;
	private static final int TAB_ROW_OUTPUT_STATUS = 8;
	private static final int TAB_ROW_TOPOLOGY_CONFIG = 9;
	private static final int TAB_ROW_TEST = 14;
	private static final int TAB_ROW_OPTIONS = 15;
	private static final int TAB_ROW_FACTORY = 17;
	private static final int TAB_ROW_ALARMS = 18;
	private static final int TAB_ROW_INFO = 19;
	
	/**
	 * Button labels passed to insertButton. NAME_INFO is also the title of the first sub-tab of
	 * the info page.
	 */
	private static final String NAME_INPUT_CONFIG = "Input Config";
	private static final String NAME_OUTPUT_CONFIG = "Output Config";
	private static final String NAME_INPUT_STATUS = "Input Status";
	private static final String NAME_OUTPUT_STATUS = "Output Status";
	private static final String NAME_TOPLOGY_CONFIG = "Topology Config";
	private static final String NAME_TEST = "Test";
	private static final String NAME_OPTIONS = "Options";
	private static final String NAME_FACTORY = "Factory/Presets";
	private static final String NAME_ALARMS = "Alarm config";
	private static final String NAME_INFO = "Info";

	// The access buttons to the tabbed pages of the plugin
	private AccessButton buttonInputConfig;
	private AccessButton buttonOutputConfig;
	private AccessButton buttonInputStatus;
	private AccessButton buttonOutputStatus;
	private AccessButton buttonTopologyConfig;
	private AccessButton buttonTest;
	private AccessButton buttonOptions;
	private AccessButton buttonFactoryPresets;
	private AccessButton buttonInfo;

	/**
	 * Created lazily by getDashboard, so code in this class reads it through that getter rather
	 * than the field.
	 */
	private Dashboard dashboard;
	/**
	 * Shown under the dashboard. tabSelected writes the selected page's text into it.
	 */
	protected JLabel selectedTabTitle;
	
	private IOTestUI testPanel;
	/**
	 * Kept as a field so removeConfigPanel can call cleanUp on it when the panel is torn down.
	 */
	private CardFactoryPresetsPanel globalPresetsPanel;
	/**
	 * Kept so addInfoTab can place more panels on the same 100 by 100 grid after setup.
	 */
	private JPanel infoTabPanel;
	private JPanel technicalSupportPanel;
	
	/**
	 * One listener instance shared by every GenericProxyProcessor built in createProxyListener.
	 */
	private ProxyProcessorImpl proxyProcessor;

	public String getPanelVersion() {
		return "1.00";
	}

	@Override
	public void removeConfigPanel() {
		// The superclass teardown runs first, then the presets panel releases its own resources.
		super.removeConfigPanel();
		globalPresetsPanel.cleanUp();
	}

	protected void tabSelected(AccessButton tab) {
		// A null text leaves the label showing the previous page title.
		String txt = tab.getSelectedText();
		if (txt != null) {
			selectedTabTitle.setText(txt);
		}
	}

	@Override
	public void init(Object data) {

		// The superclass init runs first so that proxy is set before the deferred check below
		// reads it.
		super.init(data);
		
		// Queued on the Swing event thread, so notifyAllDataArrived runs after init returns. When
		// proxy is still null at that point, nothing is notified.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (proxy != null) {
					notifyAllDataArrived();
				}
			}
		});
		// Use this method to do any operation that needs panel data.
	}

	protected void initComponents() {

		setSize(PANEL_WIDTH, PANEL_HEIGHT);
		// Builds the tab-column and content grid that insertButton and addInsideRightPanel fill
		// later.
		initCollapseableLayout(TAB_ROWS, CONTENT_ROWS, 1, DASH_ROWS, 19, new double[] { 15, 15, 5, 83 }, new boolean[] { true, false, true, false });

        selectedTabTitle = new JLabel(); 
        selectedTabTitle.setHorizontalAlignment(SwingConstants.CENTER);
        // Must run before any setup method: configureInputConfigPanel and
        // configureOutputConfigPanel read inputStreamTypes and outputStreamTypes, which only this
        // call creates. It is outside any try, so a failure here ends initComponents.
        createProxyListener();
        
        // Add the dashboard to the collapse area
        try {
			setupDashboardAndTitle();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup dashboard", ex);
		}  

		try {
			setupInputConfigPanel();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup input config page", ex);
		}  

		try {
			setupOutputConfigPanel();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup output config page", ex);
		}
		
		try {
			setupInputStatusPanel();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup input status page", ex);
		}
		try {
			setupOutputStatusPanel();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup output status page", ex);
		}
		try {
			setupTopologyConfigPanel();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup topology config page", ex);
		}
		
		try {
			setupTestPanel();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup Test page", ex);
		}
		try {
			setupOptionsPanel();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup Options panel", ex);
		}
		
		try {
			setupFactoryPanel();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup Factory/Presets page", ex);
		}
		
		try {
			setupAlarmsPanel();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup Alarm Config. panel", ex);
		}
		
		try {
			setupInfoPanel();
		} catch (Exception ex) {
			log.error("initComponents - failed to setup Info page", ex);
		}

		// Sets the title label to the input config page's text as the starting state.
		tabSelected(buttonInputConfig);
	}

	public Dashboard getDashboard() {
		// Lazy creation: the first call builds the Dashboard, and later calls return the same
		// instance.
		if (dashboard == null) {
			dashboard = new Dashboard();
		}
		return dashboard;
	}
	 
	private void setupDashboardAndTitle() {
		try{
			JPanel dashboardAndTitlePanel = new JPanel();
			ImageStore imgFactory = ImageStore.getInstance();
			// Each DashboardStatusItem pairs a feature's dashboard key with a list that maps
			// DashboardItemState values to icons.
			List<DashboardItem> items = new ArrayList<DashboardItem>();
			List<DashboardStatusItem.DashboardItemStateMetaData> metaData = new ArrayList<DashboardStatusItem.DashboardItemStateMetaData>(); 
			
			//Remote/Local control
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.OK,imgFactory.getImage("Remote_LocalStatus_ok-rem")));
			// For local/remote control only OK has its own icon; WARNING, NONE and ERROR all reuse
			// the same image.
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.WARNING,imgFactory.getImage("Remote_LocalStatus_warn-loc")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.NONE,imgFactory.getImage("Remote_LocalStatus_warn-loc")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.ERROR,imgFactory.getImage("Remote_LocalStatus_warn-loc")));
			items.add(new DashboardStatusItem(ManualControlConstants.DASHBOARD.name(), ManualControlConstants.DASHBOARD.info(), metaData));
			
			//Inputs
			metaData = new ArrayList<DashboardStatusItem.DashboardItemStateMetaData>();
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.OK,imgFactory.getImage("InputStatus_OK")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.WARNING,imgFactory.getImage("InputStatus_WARNING")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.ERROR,imgFactory.getImage("InputStatus_ERROR")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.NONE,imgFactory.getImage("InputStatus_NONE")));
			items.add(new DashboardStatusItem(IODashboardConstants.INPUTS_DASHBOARD_KEY.name(), IODashboardConstants.INPUTS_DASHBOARD_KEY.info(), metaData));
			
			//Outputs
			metaData = new ArrayList<DashboardStatusItem.DashboardItemStateMetaData>();
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.OK,imgFactory.getImage("OutputStatus_OK")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.WARNING,imgFactory.getImage("OutputStatus_WARNING")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.ERROR,imgFactory.getImage("OutputStatus_ERROR")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.NONE,imgFactory.getImage("OutputStatus_NONE")));
			items.add(new DashboardStatusItem(IODashboardConstants.OUTPUTS_DASHBOARD_KEY.name(), IODashboardConstants.OUTPUTS_DASHBOARD_KEY.info(), metaData));

			//Reference
			metaData = new ArrayList<DashboardStatusItem.DashboardItemStateMetaData>();
			// Reference defines only OK and ERROR images. No icon is listed here for WARNING or
			// NONE.
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.OK,imgFactory.getImage("ReferenceStatus_OK")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.ERROR,imgFactory.getImage("ReferenceStatus_ERROR")));
			items.add(new DashboardStatusItem(ReferenceConstants.DASHBOARD.name(), ReferenceConstants.DASHBOARD.info(), metaData));
			
			//Ethernet Port
			metaData = new ArrayList<DashboardStatusItem.DashboardItemStateMetaData>();
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.OK,imgFactory.getImage("Eth-Green")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.WARNING,imgFactory.getImage("Eth-Yellow")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.ERROR,imgFactory.getImage("Eth-Red")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.NONE,imgFactory.getImage("Eth-Gray")));
			items.add(new DashboardStatusItem(EthernetPortConstants.DASHBOARD.name(), EthernetPortConstants.DASHBOARD.info(), metaData));
			
			//Health Monitoring
			metaData = new ArrayList<DashboardStatusItem.DashboardItemStateMetaData>();
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.OK,imgFactory.getImage("Health_Monitoring_OK")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.WARNING,imgFactory.getImage("Health_Monitoring_WARNING")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.ERROR,imgFactory.getImage("Health_Monitoring_ERROR")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.NONE,imgFactory.getImage("Health_Monitoring_NONE")));
			items.add(new DashboardStatusItem(HealthMonitoringConstants.DASHBOARD.name(), HealthMonitoringConstants.DASHBOARD.info(), metaData));
			
			//Test Pattern
			metaData = new ArrayList<DashboardStatusItem.DashboardItemStateMetaData>();
			// Test pattern lists OK, WARNING and NONE, with no ERROR entry.
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.OK,imgFactory.getImage("ProcessStatus_OK")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.WARNING,imgFactory.getImage("ToneTestStatus_WARNING")));
			metaData.add(new DashboardStatusItem.DashboardItemStateMetaData(DashboardStatusItem.DashboardItemState.NONE,imgFactory.getImage("ByPassStatus_WARNING")));
			items.add(new DashboardStatusItem(TestPatternConstants.DASHBOARD.name(), TestPatternConstants.DASHBOARD.info(), metaData));
			
			// Nine rows: the dashboard takes rows 0 to 6 and the selected-tab title rows 7 and 8.
			dashboardAndTitlePanel.setLayout(new MTGridLayout(9,1));
			dashboardAndTitlePanel.add(selectedTabTitle,new MTGridLayoutConstraint(7, 0, 2, 1));
			
			// The combined panel fills rows 0 to 2 of the right panel, the DASH_ROWS span.
			addInsideRightPanel(dashboardAndTitlePanel,new MTGridLayoutConstraint(0, 0, 3, 1));
			getDashboard().addDashboardItem(items);
			dashboardAndTitlePanel.add(getDashboard(), new MTGridLayoutConstraint(0, 0, 7, 1));
			// Added to components and given the proxy so the dashboard takes part in the panel's
			// data handling like the other widgets.
			components.add(getDashboard());
			// Done after the items are added, so the dashboard and all its items are in place when
			// it is bound to the proxy.
			getDashboard().setProxy(getProxy());
		}
		catch(Exception ex) {
			log.error("setupDashboardPanel",ex);
		}
	}

	private String[] getInitialInputTabNames(){
        // One name per port plus a last "All" entry. With two inputs the result is {"1", "2",
        // "All"}. configureInputConfigPanel later replaces the numeric names with stream-specific
        // titles.
        String [] inputTabNames = new String[NUMBER_OF_INPUTS + 1]; 
        for ( int i =  0; i < NUMBER_OF_INPUTS; i++)
        {
        	inputTabNames[i] = Integer.toString(i+1);
        }
        inputTabNames[NUMBER_OF_INPUTS] = "All";

		return inputTabNames;
	}
	
	/**
	 * State shared by the config pages. The stream-type lists hold one entry per port. The title
	 * lists hold the current tab title per port, in port order. The maps cache one panel per port
	 * and stream kind, so switching a port back to an earlier type reuses its panel instead of
	 * building a new one.
	 */
	private List<StreamType> inputStreamTypes;
	private List<StreamType> outputStreamTypes;
	private List<String> inputTitles;
	private List<String> outputTitles;
	private Map<Integer, InputConfigSdiMadiPanel> inputSdiMadiPanels; 
	private Map<Integer, InputConfigSdiMdxPanel> inputSdiMdxPanels; 
	private Map<Integer, OutputConfigSdiMadiPanel> outputSdiMadiPanels; 
	private Map<Integer, OutputConfigSdiMdxPanel> outputSdiMdxPanels;
	private Map<Integer,IOConfigAsiPanel> inputAsiPanels;
	private Map<Integer,IOConfigAsiPanel> outputAsiPanels;
	
	private void setupInputConfigPanel() throws PropertyVetoException{
		// buttonInputConfig.panels is indexed 0 to NUMBER_OF_INPUTS, one page per name from
		// getInitialInputTabNames, with the last for "All".
		buttonInputConfig = insertButton(TAB_ROW_INPUT_CONFIG,NAME_INPUT_CONFIG,getInitialInputTabNames());

		// Created before the loop because configureInputConfigPanel appends to it.
		inputTitles = new ArrayList<String>();

		inputSdiMadiPanels = new HashMap<Integer,InputConfigSdiMadiPanel>();
		inputSdiMdxPanels = new HashMap<Integer, InputConfigSdiMdxPanel>();
		inputAsiPanels = new HashMap<Integer, IOConfigAsiPanel>();
		
		// The loop runs to NUMBER_OF_INPUTS inclusive. Per-port pages are built first, so
		// inputTitles already holds one title per input when the All panel receives it on the last
		// pass.
		for(int i = 0 ; i <= NUMBER_OF_INPUTS ; i++)
		{
			buttonInputConfig.panels[i].setLayout(new MTGridLayout(1, 1));
			if(i == NUMBER_OF_INPUTS){
				// Add a synchronized panel for all inputs
				JPanel panelAll = new IOConfigAllPanel(this, false, inputTitles);
				buttonInputConfig.panels[i].add(panelAll,new MTGridLayoutConstraint(0, 0, 1, 1));
			}else{
				// streamChanged is false here, so no runtimeInitData call happens while the page
				// is first built.
				configureInputConfigPanel(i, false);
			}
		}
	}
	
	/**
	 * Puts the panel for the port's current stream type into its tab, and renames the tab to
	 * match. Called at setup for each port and again from newVal when that port's stream type
	 * changes.
	 */
	private void configureInputConfigPanel(int index, boolean streamChanged){
		// Relies on createProxyListener having filled the list. At setup every entry is SDI, so
		// the default branch runs and each input starts on an InputConfigSdiMdxPanel with MDX mode
		// off.
		StreamType streamType = inputStreamTypes.get(index); 
		switch (streamType) {
		case SDI_MADI:
			// A MADI panel is built only the first time this port needs one, then reused from the
			// map.
			if(inputSdiMadiPanels.get(index) == null) {
				inputSdiMadiPanels.put(index, new InputConfigSdiMadiPanel(this, index));
			}
			// Adding the panel and the title only when needToAddPanel says so keeps one panel per
			// tab and one title per port.
			if (needToAddPanel(index, inputSdiMadiPanels.get(index), false))
			{
				buttonInputConfig.panels[index].add(inputSdiMadiPanels.get(index),new MTGridLayoutConstraint(0, 0, 1, 1));
				buttonInputConfig.pane.setTitleAt(index, "MADI IN " + (index+1));
				// Inserted at the port index. At setup the index equals the list size, so this
				// appends. After a swap, needToAddPanel has just removed the old title at the same
				// index, so the list keeps its order.
				inputTitles.add(index, "MADI IN " + (index+1));
			}
			// Only a stream-type change from the proxy asks the panel to reload its data.
			if (streamChanged) {
				inputSdiMadiPanels.get(index).runtimeInitData();
			}
			break;
			
		case ASI:
			if(inputAsiPanels.get(index) == null) {
				// The ASI panel is bound to this port's name, format-status and video-format keys.
				inputAsiPanels.put(index, new IOConfigAsiPanel(this, false,INPUT_NAME[index],INPUT_FORMAT_STATUS[index],INPUT_VIDEO_FORMAT[index]));
			}
			if (needToAddPanel(index, inputAsiPanels.get(index), false))
			{
				buttonInputConfig.panels[index].add(inputAsiPanels.get(index),new MTGridLayoutConstraint(0, 0, 1, 1));
				buttonInputConfig.pane.setTitleAt(index, "ASI IN " + (index+1));
				inputTitles.add(index, "ASI IN " + (index+1));
			}
			if (streamChanged) {
				inputAsiPanels.get(index).runtimeInitData();
			}
			break;
			
		default:
			// Covers SDI, SDI_MDX and any other type. One panel per port serves both SDI and
			// SDI_MDX, with the mode switched by setMdxMode.
			boolean isSdiMdx = streamType == StreamType.SDI_MDX; 
			if(inputSdiMdxPanels.get(index) == null) {
				inputSdiMdxPanels.put(index, new InputConfigSdiMdxPanel(this, true, index));
			}
			// Set before needToAddPanel, so a panel that is already shown still takes the new
			// mode. Going from SDI to SDI_MDX keeps the same panel and tab title, and only changes
			// mode and reloads data.
			inputSdiMdxPanels.get(index).setMdxMode(isSdiMdx);
			if (needToAddPanel(index, inputSdiMdxPanels.get(index), false))
			{
				buttonInputConfig.panels[index].add(inputSdiMdxPanels.get(index),new MTGridLayoutConstraint(0, 0, 1, 1));
				buttonInputConfig.pane.setTitleAt(index, "SDI IN " + (index+1));
				inputTitles.add(index, "SDI IN " + (index+1));
			}
			if (streamChanged) {
				inputSdiMdxPanels.get(index).runtimeInitData();
			}
			break;
		}
		// The tab's contents may have changed, so layout is redone and the tab repainted.
		buttonInputConfig.panels[index].revalidate();
		buttonInputConfig.panels[index].repaint();
	}
	
	/**
	 * Output counterpart of configureInputConfigPanel, using the output maps, the outputTitles
	 * list, buttonOutputConfig and OUT titles.
	 */
	private void configureOutputConfigPanel(int index, boolean streamChanged) {
		StreamType streamType = outputStreamTypes.get(index);
		switch(streamType){
		case SDI_MADI:
			if(outputSdiMadiPanels.get(index) == null)
				outputSdiMadiPanels.put(index, new OutputConfigSdiMadiPanel(this, index));

			if (needToAddPanel(index, outputSdiMadiPanels.get(index), true)) {
				buttonOutputConfig.panels[index].add(outputSdiMadiPanels.get(index),new MTGridLayoutConstraint(0, 0, 1, 1));
				buttonOutputConfig.pane.setTitleAt(index, "MADI OUT " + (index+1));
				outputTitles.add(index, "MADI OUT " + (index+1));
			}
			if (streamChanged) {
				outputSdiMadiPanels.get(index).runtimeInitData();
			}
			break;
			
		case ASI:		
			if(outputAsiPanels.get(index) == null)
				outputAsiPanels.put(index, new IOConfigAsiPanel(this,true,OUTPUT_NAME[index],OUTPUT_FORMAT_STATUS[index],OUTPUT_VIDEO_FORMAT[index]));

			if (needToAddPanel(index, outputAsiPanels.get(index), true)) {
				buttonOutputConfig.panels[index].add(outputAsiPanels.get(index),new MTGridLayoutConstraint(0, 0, 1, 1));
				buttonOutputConfig.pane.setTitleAt(index, "ASI OUT " + (index+1));
				outputTitles.add(index, "ASI OUT " + (index+1));
			}
			if (streamChanged) {
				outputAsiPanels.get(index).runtimeInitData();
			}
			break;
			
		default:
			boolean isSdiMdx = streamType == StreamType.SDI_MDX;
			if(outputSdiMdxPanels.get(index) == null)
				outputSdiMdxPanels.put(index, new OutputConfigSdiMdxPanel(this, true, index));
			outputSdiMdxPanels.get(index).setMdxMode(isSdiMdx);
			if (needToAddPanel(index, outputSdiMdxPanels.get(index), true)) {
				buttonOutputConfig.panels[index].add(outputSdiMdxPanels.get(index),new MTGridLayoutConstraint(0, 0, 1, 1));
				buttonOutputConfig.pane.setTitleAt(index, "SDI OUT " + (index+1));
				outputTitles.add(index, "SDI OUT " + (index+1));
			}
			if (streamChanged) {
				outputSdiMdxPanels.get(index).runtimeInitData();
			}
			break;
		}
		buttonOutputConfig.panels[index].revalidate();
		buttonOutputConfig.panels[index].repaint();
	}
	
	/**
	 * Returns false when the wanted panel is already the tab's first component. If another panel
	 * is there, it clears the tab, drops that port's title and returns true. An empty tab also
	 * returns true. For example, when input 3 (index 2) goes from SDI to ASI, the SDI panel is
	 * removed, "SDI IN 3" is dropped from index 2, and the caller inserts "ASI IN 3" there.
	 */
	private boolean needToAddPanel(int index, JPanel desiredPanel, boolean isOutput)
	{
		JPanel container = isOutput ? buttonOutputConfig.panels[index] : buttonInputConfig.panels[index];
		if(container.getComponentCount() > 0)
		{
			if(container.getComponent(0).equals(desiredPanel))
				return false;
			else
			{
				container.removeAll();
				if (isOutput) {
					// Removing by int index drops the title at that position, which the caller
					// refills at the same position.
					outputTitles.remove(index);
				} else {
					inputTitles.remove(index);
				}
				return true;
			}
		}else{
			return true;
		}	
	}
	
	private String[] getInitialOutputTabNames(){
        String [] outputTabNames = new String[NUMBER_OF_OUTPUTS + 1]; // Additional tab for ALL output tab  
        for ( int i =  0; i < NUMBER_OF_OUTPUTS; i++)
        {
        	outputTabNames[i] = Integer.toString(i+1);
        }
        // The output pages label the last tab "ALL", while the input pages use "All".
        outputTabNames[NUMBER_OF_OUTPUTS] = "ALL";

		return outputTabNames;
	}
	
	private void setupOutputConfigPanel() throws PropertyVetoException{
		buttonOutputConfig = insertButton(TAB_ROW_OUTPUT_CONFIG,NAME_OUTPUT_CONFIG,getInitialOutputTabNames());
		// Created before the loop because configureOutputConfigPanel appends to it.
		outputTitles = new ArrayList<String>();

		outputSdiMadiPanels = new HashMap<Integer, OutputConfigSdiMadiPanel>();
		outputSdiMdxPanels = new HashMap<Integer, OutputConfigSdiMdxPanel>();
		outputAsiPanels = new HashMap<Integer, IOConfigAsiPanel>();

		// As for inputs, the per-port pages are built first, so outputTitles is filled when the
		// All panel receives it.
		for(int i = 0 ; i <= NUMBER_OF_OUTPUTS ; i++) {
			buttonOutputConfig.panels[i].setLayout(new MTGridLayout(1, 1));
			if(i == NUMBER_OF_OUTPUTS){
				// Add a synchronized panel for all outputs
				JPanel panelAll = new IOConfigAllPanel(this, true, outputTitles);
				buttonOutputConfig.panels[i].add(panelAll,new MTGridLayoutConstraint(0, 0, 1, 1));
			}else{
				configureOutputConfigPanel(i, false);
			}
		}
	}

	private void setupInputStatusPanel(){
		// With null tab names the button gets a single page, reached as panels[0].
		buttonInputStatus = insertButton(TAB_ROW_INPUT_STATUS,NAME_INPUT_STATUS,null);
		buttonInputStatus.panels[0].setLayout(new MTGridLayout(1, 1));
		// Groups the per-input key arrays that IOStatusUI reads to show each input's status.
		IOStatusKeys statusKeys = new IOStatusKeys(INPUT_STATUS, INPUT_NAME, INPUT_STREAM_FORMAT_STATUS, INPUT_DETAIL_STATUS, INPUT_FORMAT_STATUS, INPUT_FORMAT_MISMATCH_STATUS,INPUT_ENABLES);
		buttonInputStatus.panels[0].add(new IOStatusUI(this,statusKeys, INPUT_STATUS_VALUES),new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	private void setupOutputStatusPanel(){
		buttonOutputStatus = insertButton(TAB_ROW_OUTPUT_STATUS,NAME_OUTPUT_STATUS,null);
		buttonOutputStatus.panels[0].setLayout(new MTGridLayout(1, 1));
		IOStatusKeys statusKeys = new IOStatusKeys(OUTPUT_STATUS, OUTPUT_NAME, OUTPUT_STREAM_FORMAT_STATUS, OUTPUT_DEATIL_STATUS, OUTPUT_FORMAT_STATUS, OUTPUT_FORMAT_MISMATCH_STATUS, OUTPUT_ENABLES);
		// Same layout as the input status page, with the output key arrays and an extra true
		// argument to IOStatusUI.
		buttonOutputStatus.panels[0].add(new IOStatusUI(this,true,statusKeys, OUTPUT_STATUS_VALUES),new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	/**
	 * Creates the topology page, where inputs and outputs are enabled and given their stream type.
	 */
	private void setupTopologyConfigPanel(){
		buttonTopologyConfig = insertButton(TAB_ROW_TOPOLOGY_CONFIG,NAME_TOPLOGY_CONFIG,null);
		buttonTopologyConfig.panels[0].setLayout(new MTGridLayout(1, 1));
		buttonTopologyConfig.panels[0].add(new ToplogyPanel(this),new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	private void setupTestPanel(){
		buttonTest = insertButton(TAB_ROW_TEST,NAME_TEST,null);
		JPanel pnl = buttonTest.panels[0];
		pnl.setLayout(new MTGridLayout(1, 1));
		// The test page is given the enable, audio-tone, mode, colour-fill, tone-level and
		// tone-frequency keys for inputs and outputs, all at once.
		testPanel = new IOTestUI(this, TEST_PATTERN_INPUT_ENABLE, TEST_PATTERN_INPUT_ENABLE_ALL,
				TEST_PATTERN_OUTPUT_ENABLE, TEST_PATTERN_OUTPUT_ENABLE_ALL,
				INPUT_AUDIO_TONE_SELECT, TEST_PATTERN_INPUT_AUDIO_ENABLE_ALL,
				OUTPUT_AUDIO_TONE_SELECT, TEST_PATTERN_OUTPUT_AUDIO_ENABLE_ALL, TEST_PATTERN_MODE, TEST_PATTERN_COLOR_FILL_GLOBAL, 
				TestPatternConstants.getAudioToneGeneratorDbKey(AUDIO_TONE_GEN_LEVEL), TEST_PATTERN_GLOBAL_AUDIO_TONE_GEN_FREQ);
		pnl.add(testPanel,new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	private void setupOptionsPanel() {
		buttonOptions = insertButton(TAB_ROW_OPTIONS,NAME_OPTIONS,null);
		JPanel panel = buttonOptions.panels[0];
		// BorderLayout with a single add puts OptionsPanel in the centre, so it fills the whole
		// page.
		panel.setLayout(new BorderLayout());
		panel.add(new OptionsPanel(this));
	}
	
	private void setupFactoryPanel()
	{
		buttonFactoryPresets = insertButton(TAB_ROW_FACTORY,NAME_FACTORY, null);
		JPanel pnl = buttonFactoryPresets.panels[0];
		pnl.setLayout(new MTGridLayout(1, 1));
		
		globalPresetsPanel = new CardFactoryPresetsPanel(this, false);
		pnl.add(globalPresetsPanel,new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	private void setupAlarmsPanel(){
		// The alarm page is added straight into tabsPanel, and no AccessButton field is kept for
		// it.
		addAlarmControl(tabsPanel, TAB_ROW_ALARMS, 0, 1, 1, "XIO-4901", 10, true);
	}
	
	private void setupInfoPanel(){
		// Two sub-pages: panels[0] holds the card info and panels[1] the technical support tools.
		buttonInfo = insertButton(TAB_ROW_INFO,NAME_INFO,new String[]{NAME_INFO,"Technical Support"});
		infoTabPanel = buttonInfo.panels[0];
		infoTabPanel.setLayout(new MTGridLayout(INFO_PAGE_ROWS, INFO_PAGE_COLS));
		// The card info sits at row 34, column 2, four rows tall and 98 columns wide on the 100 by
		// 100 grid.
		infoTabPanel.add(new AdditionalCardInfoPanel(this, XIO4901Constants.REAR_TYPE),new MTGridLayoutConstraint(34, 2, 4, 98));

		technicalSupportPanel = buttonInfo.panels[1];
		technicalSupportPanel.setLayout(new MTGridLayout(1, 1));
		// Technical support is given the system-snapshot, hard-factory-reset and reboot keys from
		// XIO4901Constants.
		technicalSupportPanel.add(new TechnicalSupportUI(this,XIO4901Constants.SYSYTEM_SNAPSHOT,XIO4901Constants.HARD_FACTORY_RESET,XIO4901Constants.REBOOT),new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	/**
	 * Places an extra panel on the info page grid. topMargin 30 with rowSpan 100 - 30 - 10 = 60 covers
	 * rows 30 to 89. leftMargin 2 with colSpan 98 covers columns 2 to 99. This range overlaps the
	 * card info rows 34 to 37. It requires setupInfoPanel to have run, since infoTabPanel is null
	 * before that.
	 */
	public void addInfoTab(JPanel pnl, String tabName) {
		int topMargin = 30;
		int leftMargin = 2;
		int rowSpan = INFO_PAGE_ROWS - topMargin - 10;
		int colSpan = INFO_PAGE_COLS - leftMargin; 
		infoTabPanel.add(pnl, new MTGridLayoutConstraint(topMargin, leftMargin, rowSpan, colSpan));
	}
	
	public void showInfoTab(){
		// Selecting the info button's toggle brings up the info page.
		buttonInfo.tglButton.setSelected(true);
	}
	
	private void createProxyListener() {
		
		// Every port starts as SDI until the proxy sends its real stream type, so the setup
		// methods have a type for each index.
		inputStreamTypes = new ArrayList<StreamType>();
		outputStreamTypes = new ArrayList<StreamType>();
		for (int i=0; i<NUMBER_OF_INPUTS; i++) {
			inputStreamTypes.add(StreamType.SDI);
		}
		for (int i=0; i<NUMBER_OF_OUTPUTS; i++) {
			outputStreamTypes.add(StreamType.SDI);
		}
		
		proxyProcessor = new ProxyProcessorImpl();
		// For each input, two watchers are built: one for its stream-type key and one for its
		// enable key. Each is built with the key name and the shared proxyProcessor, given the
		// proxy, and added to the components list with the other widgets.
		for (int i=0; i<NUMBER_OF_INPUTS; i++) {
			GenericProxyProcessor pp = new GenericProxyProcessor(XIO4901Constants.INPUT_STREAM_TYPES[i].name(),proxyProcessor);
			pp.setProxy(getProxy());
			getComponentsList().add(pp);
			
			pp = new GenericProxyProcessor(XIO4901Constants.INPUT_ENABLES[i].name(),proxyProcessor);
			pp.setProxy(getProxy());
			getComponentsList().add(pp);
		}
		// Same registration for each output's stream-type and enable keys.
		for (int i=0; i<NUMBER_OF_OUTPUTS; i++) {
			GenericProxyProcessor pp = new GenericProxyProcessor(XIO4901Constants.OUTPUT_STREAM_TYPES[i].name(),proxyProcessor);
			pp.setProxy(getProxy());
			getComponentsList().add(pp);
			
			pp = new GenericProxyProcessor(XIO4901Constants.OUTPUT_ENABLES[i].name(),proxyProcessor);
			pp.setProxy(getProxy());
			getComponentsList().add(pp);
		}
	}
	
	/**
	 * Receives the stream-type and enable values that the watchers from createProxyListener pass
	 * on, and turns them into tab changes.
	 */
	private class ProxyProcessorImpl implements ProxyProcessorListener{

		@Override
		public void newVal(String key, Object newValue) {
			// A null key cannot match any constant name, so it is ignored.
			if (key == null) {
				return;
			}

			// The four groups are checked in order, and the first match handles the value and
			// returns. Stream-type values are cast to String and enable values to Boolean.
			for (int i=0; i<NUMBER_OF_INPUTS; i++) {
				if (XIO4901Constants.INPUT_STREAM_TYPES[i].name().equals(key)) {
					// For example, if the key for input index 1 arrives with a value that
					// StreamType.getStreamType maps to ASI, entry 1 becomes ASI, and
					// configureInputConfigPanel(1, true) shows that port's ASI panel titled "ASI
					// IN 2" and reloads its data.
					inputStreamTypes.set(i, StreamType.getStreamType((String)newValue));
					configureInputConfigPanel(i, true);
					return;
				}
			}
			for (int i=0; i<NUMBER_OF_OUTPUTS; i++) {
				if (XIO4901Constants.OUTPUT_STREAM_TYPES[i].name().equals(key)) {
					outputStreamTypes.set(i, StreamType.getStreamType((String)newValue));
					configureOutputConfigPanel(i, true);
					return;
				}
			}
			for (int i=0; i<NUMBER_OF_INPUTS; i++) {
				if (XIO4901Constants.INPUT_ENABLES[i].name().equals(key)) {
					// The Boolean is unboxed into the boolean parameter of handleInOutPanelEnable.
					handleInOutPanelEnable(i, false, (Boolean)newValue);
					return;
				}
			}
			for (int i=0; i<NUMBER_OF_OUTPUTS; i++) {
				if (XIO4901Constants.OUTPUT_ENABLES[i].name().equals(key)) {
					handleInOutPanelEnable(i, true, (Boolean)newValue);
					return;
				}
			}
			
			// Keys that match none of the groups are only logged.
			log.info("[newVal] Unknown key= " + key);
		}

		/**
		 * Info notifications are ignored by this listener.
		 */
		@Override
		public void newInfo(String key, Object value) {

		}
	} 
	
	/**
	 * Enables or greys out one port's config tab. If a port is disabled while its tab is selected,
	 * the selection moves to the last tab, the one the setup loop gave the All panel. For example,
	 * disabling output index 0 while tab 0 is shown selects the "ALL" tab.
	 */
	private void handleInOutPanelEnable(int index, boolean isOutput, boolean enable) {
		if (isOutput) {
			buttonOutputConfig.pane.setEnabledAt(index, enable);
			if(!enable && buttonOutputConfig.pane.getSelectedIndex() == index)
				buttonOutputConfig.pane.setSelectedComponent(buttonOutputConfig.pane.getComponentAt(buttonOutputConfig.pane.getComponentCount() - 1));
		} else { // input
			buttonInputConfig.pane.setEnabledAt(index, enable);
			if(!enable && buttonInputConfig.pane.getSelectedIndex() == index)
				buttonInputConfig.pane.setSelectedComponent(buttonInputConfig.pane.getComponentAt(buttonInputConfig.pane.getComponentCount() - 1));
        }
	}
}
