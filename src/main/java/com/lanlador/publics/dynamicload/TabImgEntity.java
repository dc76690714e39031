package com.lanlador.publics.dynamicload;

/**
 * Path and URL for the selected and unselected image of each of three tabs.
 */
public class TabImgEntity {

	public String pathSnkSelected;//选中桌球管家
	public String pathSnkUnselected;//未选桌球管家
	
	public String pathSnookerSelected;//选中球局
	public String pathSnookerUnselected;//未选球局
	
	public String pathMySelected;//选中我
	public String pathMyUnselected;//未选我
	
	public String urlSnkSelected;//选中桌球管家
	public String urlSnkUnselected;//未选桌球管家
	
	public String urlSnookerSelected;//选中球局
	public String urlSnookerUnselected;//未选球局
	
	public String urlMySelected;//选中我
	public String urlMyUnselected;//未选我
}
