/*
 * Parses a reply with state, message, tipsMsg and returnValue keys, turning returnValue into a
 * list of cls objects; if NullUtil finds no returnValue, list stays null. returnValue is a JSON
 * array either of items, or of a nested item array followed by total entity and page counts, and
 * its first element decides which. A JSONException is printed and leaves the list as filled so
 * far.
 */
package com.lanlador.publics.resultjson;

import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/*
 * 类描述：,支持对多列表的json解析
 */
public class NewPageInfo<T>{
	
	public int state;
	public String message;
	public String tipsMsg;
	public ArrayList<T> list;
	public int tatoalEntityCount;   //总数目
	public int tatoalPageCount;    //总页数

	/*
	 * initialize:第一个参数为要解析的json字符串,第二个为json节点下的对象 
	 */
	public NewPageInfo(String jsonStr ,Class<?> cls){
		init(jsonStr,cls);	
	}
	
	private void init(String jsonStr,Class<?> cls) {
		state=GsonUtil.getInt(jsonStr, "state");
		message=GsonUtil.getString(jsonStr, "message");
		String returnValue = GsonUtil.getString(jsonStr, "returnValue");
		tipsMsg = GsonUtil.getString(jsonStr, "tipsMsg");
		if(NullUtil.isNotNull(returnValue)){
			if(list==null) {list = new ArrayList<T>();}
			try {
				list.clear();
				JSONArray jsonArray  = new JSONArray(returnValue); 
				//判断第一个元素是否是个json数组
				if(isJsonArray(jsonArray.getString(0))){
					tatoalEntityCount = jsonArray.getInt(1);
					tatoalPageCount = jsonArray.getInt(2);
					JSONArray JsonArrayData = jsonArray.getJSONArray(0);
					for (int i = 0; i < JsonArrayData.length(); i++) {
						T t = (T) GsonUtil.from(JsonArrayData.getString(i),cls);
						list.add(t);
					}
				}else{
					for (int i = 0; i < jsonArray.length(); i++) {
						T t = (T) GsonUtil.from(jsonArray.getString(i),cls);
						list.add(t);
					}
				}
			} catch (JSONException e) {	e.printStackTrace();}
		}
	}
	
	
	private boolean isJsonArray(String jsonStr){
		try {
			new JSONArray(jsonStr);
			return true;   //是JSONArray
		} catch (JSONException e) {
			e.printStackTrace();
			return false;   //不是JSONArray
		}
	}
}
